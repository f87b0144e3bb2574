package com.obmeren.document.docscanner.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obmeren.document.docscanner.Activity.MainActivity;
import com.obmeren.document.docscanner.R;

/**
 * Start menu shown after the splash: Start opens the home screen, and leaving it with back closes
 * this screen too; Privacy Policy and Games open their pages.
 */
public class SplashStart_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_start);
    }

    public void onStartScan(View view) {
        startActivityForResult(new Intent(this, MainActivity.class), 1);
    }

    public void onPrivacy(View view) {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    public void onGames(View view) {
        startActivity(new Intent(this, GameZopActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
