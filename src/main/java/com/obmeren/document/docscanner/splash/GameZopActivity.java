/*
 * Hosts a web page in a WebView, taking its URL from the static ad config kept in
 * Splash_Activity.adConfig. onCreate switches on JavaScript, DOM storage and databases, first- and
 * third-party cookies, wide-viewport layout and media playback without a user gesture. File access
 * and access from file URLs stay switched off. onDestroy releases the WebView when the activity
 * ends.
 */
package com.obmeren.document.docscanner.splash;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obmeren.document.docscanner.R;

public class GameZopActivity extends AppCompatActivity  {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zop);

        webView = findViewById(R.id.webView);
        webView.setSoundEffectsEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        CookieManager.getInstance().setAcceptCookie(true);
        // An alpha of 1 out of 255 leaves the WebView background almost fully transparent.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking all of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        WebView.setWebContentsDebuggingEnabled(false);

        // sets the layer type to HARDWARE
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setAllowFileAccess(false);
        webView.setHapticFeedbackEnabled(false);

        // This static config is replaced with the saved preferences in Splash_Activity.onCreate.
        // Opening this screen before that has run reads a freshly constructed AdConfig.
        String url=Splash_Activity.adConfig.getPlayGames();

        webView.loadUrl(url);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field stays null if onCreate did not reach findViewById, so the check keeps destroy
        // from being called on null.
        if (webView != null) {
            webView.destroy();
        }
    }
}
