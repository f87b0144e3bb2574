/*
 * Home screen that shows each non-empty document folder in a two-column grid. The search box
 * filters the grid through the adapter's Filter. onResume rebuilds the folder list from the
 * document image directory, sorts it with FileDateComparator and installs a fresh FolderAdapter.
 * The grid therefore reflects changes made on other screens. onNew resets the shared temp folder
 * before opening the capture screen.
 */
package com.obmeren.document.docscanner.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.listeners.MainFileSelectedListener;
import app.ui.adapter.FolderAdapter;
import app.scan.util.FileDateComparator;
import app.scan.util.ScanStorage;
import app.scanner.docs.core.base.BaseActivity;

import com.obmeren.document.docscanner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends BaseActivity {

    public Context context=this;
    public RecyclerView recyclerView;
    public FolderAdapter adapter;
    public LinearLayout recycleLayout;
    public EditText searchEdit;
    public ArrayList<File>files=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        loadInterstitialAd();
        LinearLayout adLayout=findViewById(R.id.adLayout);
        loadBannerAd(findViewById(R.id.adMobView), adLayout);
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleLayout=findViewById(R.id.layrecycle);
        searchEdit=findViewById(R.id.edtsearch);
        // This first adapter wraps the still-empty list. onResume, which always follows onCreate,
        // replaces it with one built from the current folders.
        adapter=new FolderAdapter(context,files,new MainFileSelectedListener(this));
        recyclerView.setAdapter(adapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters by the full current text, so an empty box runs the filter
                // with "".
                adapter.getFilter().filter(s.toString());
            }
        });
    }

    public void onNew(View view) {
        // tempFile is static and shared. IdCardActivity saves into it and MyImageScanPage cleans
        // it up, so a new capture starts without the previous folder.
        ScanStorage.tempFile=null;
        startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        ScanStorage scanStorage=ScanStorage.getInstance();
        File folder=scanStorage.getDocImageDir(context);
        File[]fls=folder.listFiles();
        files.clear();
        if (fls!=null){
            for (File fl:fls)
            {
                // Folders with no entries are left out of the grid.
                if (fl.list().length>0)
                {
                    files.add(fl);
                }
            }
        }
        Collections.sort(files, new FileDateComparator());
        // The whole grid section is hidden when no folder qualifies.
        if (files.size()>0)
        {
            recycleLayout.setVisibility(View.VISIBLE);
        }
        else {
            recycleLayout.setVisibility(View.GONE);
        }
        // A new adapter is built so the search filter works from the freshly built list.
        adapter=new FolderAdapter(context,files,new MainFileSelectedListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before finishing, so a caller that started this screen for a result
        // receives it.
        setResult(RESULT_OK);
        finish();
    }
}
