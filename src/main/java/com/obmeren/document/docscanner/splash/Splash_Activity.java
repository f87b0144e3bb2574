package com.obmeren.document.docscanner.splash;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.k;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.common.ads.support.core.UserDataListener;
import app.common.ads.support.core.model.AdConfig;
import b.c.d.c_2;
import b.c.d.o.d_2;
import b.c.d.o.g;
import b.c.d.o.m;
import b.c.d.o.o;
import b.c.d.o.t.j;
import b.c.d.o.t.l;
import b.c.d.o.t.r0;
import b.c.d.o.t.v0;
import b.c.d.o.t.y;
import b.c.d.o.t.y0.f_2;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obmeren.document.docscanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry screen. It loads the saved ad config and subscribes to the "user" node. Unless o.a(this)
 * is true, it opens SplashStart_Activity after two seconds.
 */
public class Splash_Activity extends AppCompatActivity {
    public g database;

    /**
     * This static field is read by PolicyActivity and GameZopActivity and is replaced on every
     * onCreate here.
     */
    public static AdConfig adConfig = new AdConfig();

    public InterstitialAd interstitialAd;


    public d_2 repo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        adConfig=getSavedDataAdConfig();

        // Resolve the database URL, falling back to the project's default host
        c_2 firebaseApp = c_2.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c.c;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c.g == null) {
                throw new b.c.d.o.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = b.a.a.a.a_2.l(builder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
        }

        // Obtain the database instance for that URL
        g firebaseDatabase;
        // The lookup and creation of the instance run under the class lock, so concurrent callers
        // all see the same check.
        synchronized (g.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new b.c.d.o.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            k.i.u(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            b.c.d.o.h databaseComponent = firebaseApp.d.a(b.c.d.o.h.class);
            k.i.u(databaseComponent, "Firebase Database component is not present.");
            f_2 parsedUrl = b.c.d.o.t.y0.k.e(databaseUrl);
            // The URL must name the database root. Any path after the host throws.
            if (!parsedUrl.b.isEmpty()) {
                throw new b.c.d.o.c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }
        database = firebaseDatabase;
        synchronized (firebaseDatabase) {
            // Field c is created only once and lazily, under the instance's own lock.
            if (firebaseDatabase.c == null) {
                firebaseDatabase.c = y.a(firebaseDatabase.b, firebaseDatabase.a, firebaseDatabase);
            }
        }
        // The reference points at the root path l.f.
        repo= new d_2(firebaseDatabase.c, l.f);

        FirebaseAnalytics.getInstance(this);

        // Listen for values under the "user" node
        m rootRef = this.repo;
        // Which check the "user" key goes through depends on whether the reference path is empty.
        if (rootRef.b_4.isEmpty()) {
            b.c.d.o.t.y0.l.b("user");
        } else {
            b.c.d.o.t.y0.l.a("user");
        }
        // The child path is the root path with "user" appended.
        l userPath = rootRef.b_4.m(new l("user"));
        m userRef = new d_2(rootRef.a, userPath);
        UserDataListener listener = new UserDataListener(this);
        // The registration is keyed by its path and query spec in the shared v0.b map. All updates
        // to that map happen under the lock on registrationManager.a.
        r0 registration = new r0(userRef.a, listener, new b.c.d.o.t.z0.k(userRef.b_4, userRef.c));
        v0 registrationManager = v0.b;
        synchronized (registrationManager.a) {
            List<j> registrations = registrationManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            // If f.b() is false, the registration is also listed under the default spec built from
            // f.a, so it can be found under both keys.
            if (!registration.f.b()) {
                b.c.d.o.t.z0.k defaultSpec = b.c.d.o.t.z0.k.a(registration.f.a);
                r0 defaultRegistration = new r0(registration.d, registration.e, defaultSpec);
                List<j> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            b.c.d.o.t.y0.k.d(!registration.a(), "");
            // b_4 is expected to be unset before registrationManager is attached to it.
            b.c.d.o.t.y0.k.d(registration.b_4 == null, "");
            registration.b_4 = registrationManager;
        }
        // The listener becomes active only once the registration is handed to userRef.a here.
        userRef.a.m(new b.c.d.o.l(userRef, registration));




        // If o.a(this) is true, this activity does not navigate onward by itself.
        if (!o.a(this)) {
            // A Handler built without a Looper posts to this thread's looper, which is the main
            // thread in onCreate.
            new Handler().postDelayed(new Runnable()
            {
                public void run()
                {
                    Intent intent= new Intent(Splash_Activity.this,SplashStart_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        }

    }

    /**
     * Back is ignored, so the splash cannot be left before it moves on by itself.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Missing keys fall back to these defaults: an empty string for text, 0 for the enable flags
     * and priority, and 1 for prior_1, prior_2 and adGap.
     */
    private AdConfig getSavedDataAdConfig() {
        SharedPreferences preferences=getSharedPreferences("admodel",MODE_PRIVATE);
        AdConfig config=new AdConfig();
        config.setAdMobAppID(preferences.getString("adMobAppID",""));
        config.setAdMobBanner(preferences.getString("adMobBanner",""));
        config.setAdMobInter(preferences.getString("adMobInter",""));
        config.setAdMobNative(preferences.getString("adMobNative",""));
        config.setFbInter(preferences.getString("fbInter",""));
        config.setFbBanner(preferences.getString("fbBanner",""));
        config.setFbNative(preferences.getString("fbNative",""));
        config.setFbNativeBanner(preferences.getString("fbNativeBanner",""));
        config.setIsfbEnable(preferences.getInt("isfbEnable",0));
        config.setIsAdmobEnable(preferences.getInt("isAdmobEnable",0));

        config.setPrivacy(preferences.getString("privacy",""));
        config.setMoreApps(preferences.getString("moreApps",""));
        config.setPlayGames(preferences.getString("playGames",""));

        config.setPriority(preferences.getInt("priority",0));
        config.setPrior_1(preferences.getInt("prior_1",1));
        config.setPrior_2(preferences.getInt("prior_2",1));
        config.setAdGap(preferences.getInt("adGap",1));

        return config;
    }

}
