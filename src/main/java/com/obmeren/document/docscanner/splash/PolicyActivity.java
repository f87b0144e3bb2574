/*
 * Shows the privacy-policy page in a zoomable WebView, taking its URL from
 * Splash_Activity.adConfig. A back image closes the screen. A custom WebViewClient keeps http and
 * https navigation inside the WebView, hands any other scheme to an external app, and shows load
 * errors as a toast. The options-menu overrides defer to the base class, except that selecting the
 * home item also closes the activity.
 */
package com.obmeren.document.docscanner.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.obmeren.document.docscanner.R;

public class PolicyActivity extends Activity {

    public WebView webView;
    public ImageView back;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacypolicy);
        back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });


        webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An initial scale of 1 percent, together with overview mode and wide viewport, makes the
        // page open zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The toast shows the WebView's own description of the error, so its wording
                // depends on the WebView.
                Toast.makeText(PolicyActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load inside the WebView. Any other scheme is handed to
                // whichever app handles ACTION_VIEW for that URI, if one does.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                // For example, a mailto: link is offered to a mail app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    PolicyActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PolicyActivity.this, "No handler for this type of link.", Toast.LENGTH_SHORT).show();
                }
                // True tells the WebView not to load the URL, whether or not another app opened
                // it.
                return true;
            }
        });

        String url=Splash_Activity.adConfig.getPrivacy();
        webView.loadUrl(url);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // The item is still passed to the base class after finish() has been requested.
        return super.onOptionsItemSelected(menuItem);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
