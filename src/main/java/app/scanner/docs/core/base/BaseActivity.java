package app.scanner.docs.core.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ads.support.core.model.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obmeren.document.docscanner.splash.Splash_Activity;

/**
 * Base of the app's screens: the ads from Splash_Activity.adConfig, shown only while AdMob is
 * enabled there, and an interstitial after every adGap-th navigation.
 */
public class BaseActivity extends AppCompatActivity {
    /** Navigations counted across screens. */
    public static int navigationCount = 0;
    public InterstitialAd interstitialAd;

    /** Prepares the screen's interstitial, for afterNavigation and showInterstitialAd. */
    public void initScreen() {
        loadInterstitialAd();
    }

    public void afterNavigation() {
        navigationCount++;
        int adGap = Splash_Activity.adConfig.getAdGap();
        if (adGap > 0 && navigationCount % adGap == 0) {
            showInterstitialAd();
        }
    }

    public void loadInterstitialAd() {
        AdConfig config = Splash_Activity.adConfig;
        if (config.getIsAdmobEnable() == 1) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(config.getAdMobInter());
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void loadBannerAd(FrameLayout adView, LinearLayout adLayout) {
        loadAdView(Splash_Activity.adConfig.getAdMobBanner(), AdSize.BANNER, adView, adLayout);
    }

    public void loadNativeAd(FrameLayout adView, LinearLayout adLayout) {
        loadAdView(Splash_Activity.adConfig.getAdMobNative(), AdSize.MEDIUM_RECTANGLE, adView, adLayout);
    }

    /** Puts an ad of the unit into adView; adLayout is hidden when AdMob is off or nothing fills. */
    private void loadAdView(String unitId, AdSize size, FrameLayout adView, final LinearLayout adLayout) {
        if (Splash_Activity.adConfig.getIsAdmobEnable() != 1) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        AdView ad = new AdView(this);
        ad.setAdSize(size);
        ad.setAdUnitId(unitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adLayout.setVisibility(View.GONE);
            }
        });
        adView.removeAllViews();
        adView.addView(ad);
        ad.loadAd(new AdRequest.Builder().build());
    }
}
