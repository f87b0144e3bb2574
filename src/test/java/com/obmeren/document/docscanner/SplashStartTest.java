/*
 * Sets the privacy and games URLs on Splash_Activity's shared adConfig and opens
 * SplashStart_Activity. It checks that the privacy and games buttons start web view screens that
 * load those URLs, and that start opens MainActivity for a result, with the menu finishing only
 * after that result comes back. A second test checks that the policy page's WebViewClient takes a
 * mailto link that no app can open and shows a toast about it.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obmeren.document.docscanner.Activity.MainActivity;
import com.obmeren.document.docscanner.splash.GameZopActivity;
import com.obmeren.document.docscanner.splash.PolicyActivity;
import com.obmeren.document.docscanner.splash.SplashStart_Activity;
import com.obmeren.document.docscanner.splash.Splash_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The start menu's three buttons. */
public class SplashStartTest extends AppTest {
    @Test
    public void startPrivacyAndGamesOpenTheirScreens() {
        Splash_Activity.adConfig.setPrivacy("http://localhost/privacy");
        Splash_Activity.adConfig.setPlayGames("http://localhost/games");
        SplashStart_Activity menu = Robolectric.buildActivity(SplashStart_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);

        menu.findViewById(R.id.btnprivacy).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, privacy).setup().get();
        // The Robolectric web view records the URL it was asked to load, so the check needs no
        // network.
        assertEquals("http://localhost/privacy", shadowOf((WebView) policy.findViewById(R.id.wvPrivacyPolicy)).getLastLoadedUrl());

        menu.findViewById(R.id.btngames).performClick();
        GameZopActivity games = Robolectric.buildActivity(GameZopActivity.class, shadow.getNextStartedActivity()).setup().get();
        assertEquals("http://localhost/games", shadowOf((WebView) games.findViewById(R.id.webView)).getLastLoadedUrl());

        menu.findViewById(R.id.btnstart).performClick();
        ShadowActivity.IntentForResult start = shadow.getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), start.intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start.intent).setup().get();
        main.onBackPressed();
        // Backing out of MainActivity does not by itself close the menu.
        assertFalse(menu.isFinishing());
        shadow.receiveResult(start.intent, shadowOf(main).getResultCode(), null);
        // The menu finishes when it receives MainActivity's result code.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aPrivacyLinkThatNoAppOpensSaysSo() {
        Splash_Activity.adConfig.setPrivacy("http://localhost/privacy");
        // With activity checking on, starting an intent that no activity resolves throws, which
        // brings up the page's no-handler path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView page = policy.findViewById(R.id.wvPrivacyPolicy);
        // Returning true means the web view does not try to load the mailto link itself.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:privacy@localhost"));
        assertEquals("No handler for this type of link.", ShadowToast.getTextOfLatestToast());
    }
}
