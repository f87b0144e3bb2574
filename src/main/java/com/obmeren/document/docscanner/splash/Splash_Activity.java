/*
 * Restores the ad settings saved under "admodel" into the static adConfig, which the web-page
 * screens later read. It then assembles the Firebase Realtime Database objects step by step: it
 * resolves the URL, takes the per-URL database instance, creates its repo if needed and builds a
 * root reference. A ValueEventRegistration for the "user" child, backed by UserDataListener, is
 * recorded in ZombieEventManager's shared map and then scheduled on the repo. Without a connection
 * a delayed runnable opens SplashStart_Activity. Back presses do nothing while this screen is
 * shown.
 */
package com.obmeren.document.docscanner.splash;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.common.ads.support.core.UserDataListener;
import app.common.ads.support.core.model.AdConfig;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.Connectivity;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;
import com.obmeren.document.docscanner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Entry screen. It loads the saved ad config and subscribes to the "user" node. Unless
 * Connectivity.isConnected(this) is true, it opens SplashStart_Activity after two seconds.
 */
public class Splash_Activity extends AppCompatActivity {
    public FirebaseDatabase database;

    /**
     * Static and shared with PolicyActivity and GameZopActivity; every onCreate here replaces it
     * with the values from preferences.
     */
    public static AdConfig adConfig = new AdConfig();

    public InterstitialAd interstitialAd;


    public DatabaseReference repo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // This runs before the database work, so the config is already in place even if a later
        // step throws.
        adConfig=getSavedDataAdConfig();

        // Resolve the database URL, falling back to the project's default host
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // The URL is derived from the project ID only when the options carry none. Without a
        // project ID the URL cannot be derived, so startup throws.
        String databaseUrl = firebaseApp.options.databaseUrl;
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }

        // Obtain the database instance for that URL
        FirebaseDatabase firebaseDatabase;
        // Locking on the class serializes this lookup with any other code that locks
        // FirebaseDatabase.class.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Objects.requireNonNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Objects.requireNonNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must name the database root; a URL that also carries a path, such as one
            // ending in /user, is rejected.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            firebaseDatabase = databaseComponent.get(parsedUrl.url);
        }
        // The field keeps the instance; the listener setup below uses the local variable.
        database = firebaseDatabase;
        synchronized (firebaseDatabase) {
            // The repo is created only once and lazily, under the instance's own lock.
            if (firebaseDatabase.repo == null) {
                firebaseDatabase.repo = RepoManager.createRepo(firebaseDatabase.app, firebaseDatabase.url, firebaseDatabase);
            }
        }
        // The reference points at the root path.
        repo= new DatabaseReference(firebaseDatabase.repo, Path.EMPTY_PATH);

        // The return value is not kept; the call only obtains the analytics instance.
        FirebaseAnalytics.getInstance(this);

        // Listen for values under the "user" node
        Query rootRef = this.repo;
        // Which validation runs depends on whether the reference is at the root. Because repo was
        // just built on the empty path, the root-path check is the one taken here.
        if (rootRef.path.isEmpty()) {
            Validation.validateRootPathString("user");
        } else {
            Validation.validatePathString("user");
        }
        Path userPath = rootRef.path.child(new Path("user"));
        // A new reference on the same repo points at "user" under the root.
        Query userRef = new DatabaseReference(rootRef.repo, userPath);
        UserDataListener listener = new UserDataListener(this);
        // The registration is keyed by its path and query spec in the shared manager's map. All
        // updates to that map happen under the lock on the map.
        ValueEventRegistration registration = new ValueEventRegistration(userRef.repo, listener, new QuerySpec(userRef.path, userRef.params));
        ZombieEventManager registrationManager = ZombieEventManager.defaultInstance;
        synchronized (registrationManager.globalEventRegistrations) {
            List<EventRegistration> registrations = registrationManager.globalEventRegistrations.get(registration);
            // The first registration for a key creates its list; later equal registrations are
            // appended to the same list.
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            // A registration whose spec is not the default is also listed under the default spec
            // of its path, so it can be found under both keys.
            if (!registration.spec.isDefault()) {
                QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec);
                List<EventRegistration> defaultRegistrations = registrationManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // The registration is marked as user-initiated before the manager attaches itself as
            // its listener.
            registration.isUserInitiated = true;
            // A zombied registration may not be added, so this assertion fails fast instead of
            // registering one.
            Utilities.hardAssert(!registration.isZombied(), "");
            // The listener is expected to be unset before registrationManager is attached to it.
            Utilities.hardAssert(registration.listener == null, "");
            registration.listener = registrationManager;
        }
        // The listener becomes active only once the registration is handed to the repo here.
        userRef.repo.scheduleNow(new AddEventRegistrationTask(userRef, registration));




        // When connected, this activity does not navigate onward by itself.
        if (!Connectivity.isConnected(this)) {
            // A Handler created without a Looper uses this thread's looper, so the runnable runs
            // on the main thread after 2000 ms.
            new Handler().postDelayed(new Runnable()
            {
                public void run()
                {
                    Intent intent= new Intent(Splash_Activity.this,SplashStart_Activity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so back from the next
                    // screen does not return here.
                    finish();
                }
            }, 2000);
        }

    }

    /**
     * An empty body without a super call makes back do nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds an AdConfig from the "admodel" preferences. Each key falls back to a default when
     * absent: an empty string for IDs and URLs, 0 for the two enable flags and priority, and 1 for
     * prior_1, prior_2 and adGap. So a first run with nothing saved still returns a fully
     * populated object.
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

        // The priority key defaults to 0, while prior_1, prior_2 and adGap below default to 1.
        config.setPriority(preferences.getInt("priority",0));
        config.setPrior_1(preferences.getInt("prior_1",1));
        config.setPrior_2(preferences.getInt("prior_2",1));
        config.setAdGap(preferences.getInt("adGap",1));

        return config;
    }

}
