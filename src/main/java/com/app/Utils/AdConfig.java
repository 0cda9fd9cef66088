/*
 * Process-wide mutable settings kept in static fields, with no instances and no locking, so any
 * class reads or writes them directly. Fields start at Java defaults (null, false, 0) except
 * flags, maxInterval and admobInterval, and code that reads a setting before it is filled sees
 * those defaults. It also holds the loaded AdMob and MAX interstitial objects, so every screen
 * shares one of each.
 */
package com.app.Utils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import models.HouseAd;

// App-wide settings: set by the splash and filled from the config document (field names are its keys).
public final class AdConfig {
    public static String primaryUrl, primaryKey, backupUrl, backupKey, apiPath, apiQuery, baseUrl, imagesFolder,
            IMG_HOST, wall_images_folder;
    public static int versionCode, sdkVersion, minUpdateSdk;
    public static String packageName, versionName, countryIso, latestVersion;
    public static String appLink, webLink, marketLink, fallbackUrl;
    public static String flags = "";
    public static boolean openAdEnabled, adFlag1, adFlag2, interstitialEnabled, adFlag4, maxInterstitialEnabled,
            hasAdLevel, allowInterstitial;
    public static int adLevel;
    public static boolean canRequestAds, mobileAdsInitialized;
    public static String bannerAdUnitId, nativeAdUnitId, interstitialAdUnitId, appOpenAdUnitId, bannerAdId;
    public static int adMode, bannerAdType;
    public static boolean admobInterstitialEnabled;
    public static InterstitialAd interstitialAd;
    public static boolean showMaxAds, maxFirst;
    public static String maxKey, maxBannerAdUnitId, maxNativeAdUnitId, maxInterstitialAdUnitId;
    /**
     * Set to null by MaxInterstitialShowListener when a shown ad is hidden.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    public static int maxAdCount, admobAdCount;
    public static int maxInterval = 1, admobInterval = 1;
    public static boolean itemAdSetting, catsAdSetting;
    public static int exitDialogMode;
    public static boolean showExitAd, houseAdEnabled;
    public static String houseAdBaseUrl;
    public static List<HouseAd> houseAds;
    public static long s1Start, s2Start;
    public static double s1Elapsed, s2Elapsed;
}
