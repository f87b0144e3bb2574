/*
 * Checks Splash_Activity's startup. With a network, it saves the "user" settings into the
 * "admodel" preferences and into the static adConfig, then starts SplashStart_Activity and
 * finishes. Without a network, it takes the saved preferences and hands over only after two
 * seconds.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.obmeren.document.docscanner.splash.SplashStart_Activity;
import com.obmeren.document.docscanner.splash.Splash_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The splash reads the "user" node, saves it and hands over to the start menu. */
public class StartUpTest extends AppTest {
    @Test
    public void savesTheUserNodeAndOpensTheStartMenu() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Idling runs the work the splash posted, including its hand-over to the next screen.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = splash.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        // The settings are checked both in the saved preferences and in the static adConfig.
        assertEquals("http://localhost:8080/privacy.html", prefs.getString("privacy", ""));
        assertEquals(3, prefs.getInt("adGap", 0));
        assertEquals("http://localhost:8080/games.html", Splash_Activity.adConfig.getPlayGames());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashStart_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkWaitsTwoSecondsOnTheSavedConfig() {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash take its offline path.
        shadowOf(manager).setActiveNetworkInfo(null);
        // A saved privacy value that differs from any fetched one shows that adConfig was loaded
        // from the preferences.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("admodel", Context.MODE_PRIVATE)
                .edit().putString("privacy", "saved").apply();
        // Points the database file property at a path that does not exist. The previous value is
        // kept and put back in finally.
        String database = System.setProperty("firebase.database.file", "/nonexistent/database.json");
        try {
            Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
            assertEquals("saved", Splash_Activity.adConfig.getPrivacy());
            // At 1900 ms nothing has started, and after 100 ms more (2000 ms in all) the start
            // menu opens, which pins the two-second delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(SplashStart_Activity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("firebase.database.file", database);
        }
    }
}
