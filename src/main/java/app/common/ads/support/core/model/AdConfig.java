/*
 * Plain data holder that snapshot.getValue(AdConfig.class) in UserDataListener fills by matching
 * each key of the node to a bean property. For that mapping, every field has a public getter and
 * setter whose names follow the field name exactly, and the class keeps the implicit no-argument
 * constructor. UserDataListener copies all seventeen values into preferences and stores the
 * instance in Splash_Activity.adConfig. BaseActivity reads only isAdmobEnable, adGap and the three
 * adMob unit strings from that instance.
 */
package app.common.ads.support.core.model;

/**
 * Ad units, switches and links, as the "user" node of the database holds them.
 */
public class AdConfig {
    /**
     * BaseActivity passes adMobInter, adMobBanner and adMobNative unchanged to setAdUnitId; the
     * other strings are only stored here and copied into preferences.
     */
    private String adMobAppID;
    private String adMobBanner;
    private String adMobInter;
    private String adMobNative;
    private String fbInter;
    private String fbBanner;
    private String fbNative;
    private String fbNativeBanner;
    /**
     * Keys missing from the node leave ints at 0 and strings at null. A partial node therefore
     * turns AdMob off and sets adGap to 0.
     */
    private int isfbEnable;
    /**
     * Works as a switch: BaseActivity loads AdMob ads only when this equals exactly 1, and any
     * other value hides the ad layout.
     */
    private int isAdmobEnable;
    private String privacy;
    private String moreApps;
    private String playGames;
    private int priority;
    private int prior_1;
    private int prior_2;
    /**
     * Interval for BaseActivity's interstitial: with adGap 3 one shows after navigations 3, 6, 9
     * and so on, while 0 or a negative value shows none.
     */
    private int adGap;

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public void setAdMobAppID(String adMobAppID) {
        this.adMobAppID = adMobAppID;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public String getFbInter() {
        return fbInter;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public void setIsfbEnable(int isfbEnable) {
        this.isfbEnable = isfbEnable;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public void setIsAdmobEnable(int isAdmobEnable) {
        this.isAdmobEnable = isAdmobEnable;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getPlayGames() {
        return playGames;
    }

    public void setPlayGames(String playGames) {
        this.playGames = playGames;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPrior_1() {
        return prior_1;
    }

    public void setPrior_1(int prior_1) {
        this.prior_1 = prior_1;
    }

    public int getPrior_2() {
        return prior_2;
    }

    public void setPrior_2(int prior_2) {
        this.prior_2 = prior_2;
    }

    public int getAdGap() {
        return adGap;
    }

    public void setAdGap(int adGap) {
        this.adGap = adGap;
    }
}
