/*
 * Drives the splash screen after consent. onConsentComplete sets up the ad SDKs, reads the
 * AdConfig.flags string into AdConfig settings, preloads interstitials and asks for the open ad.
 * When an ad finishes, onAdFinished opens TakeImageActivity and closes the splash; closing the ad
 * inspector asks for the open ad the same way. The mode only affects onStart, which records a
 * timing entry.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.PhotoFrames.Wallpaper.Activity_Splash;
import com.app.PhotoFrames.Wallpaper.TakeImageActivity;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.safedk.android.utils.Logger;
import com.google.android.ump.UserMessagingPlatform;

import ads.AdCallback;
import ads.AdCloseListener;

// Splash screen callbacks for consent, ads and the ad inspector.
public final class SplashStartupCallback implements
        AdCallback, AdCloseListener, OnAdInspectorClosedListener {
    public final int mode;
    public final Activity_Splash splash;

    public SplashStartupCallback(Activity_Splash splash, int mode) {
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public final void onAdFinished(int id, String from) {
        int defaultValue = Activity_Splash.DEFAULT_STATE;
        Activity activity = this.splash;
        // The ad's id and tag are ignored, so any finished ad leaves the splash for
        // TakeImageActivity.
        startActivitySafely(activity, new Intent(activity, TakeImageActivity.class));
        activity.finish();
    }

    public final void onConsentComplete() {
        int defaultValue = Activity_Splash.DEFAULT_STATE;
        // canRequestAds is read again from the consent information on every call.
        AdConfig.canRequestAds = UserMessagingPlatform.getConsentInformation(splash).canRequestAds();
        // Initialize Google AdMob SDK
        if (AdConfig.canRequestAds && !AdConfig.mobileAdsInitialized) {
            // InitializationCallback in mode 0 only sets the initialized flag, so this does not
            // call onConsentComplete again.
            MobileAds.initialize(splash, new InitializationCallback(splash, 0));
        }

        // Initialize AppLovin SDK
        AppLovinSdk.getInstance(splash).setMediationProvider("max");
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, splash);
        // AppLovin is set up on every call, whether or not ads may be requested.
        AppLovinSdk.initializeSdk(splash);

        AppLovinSdk.getInstance(splash).getSettings().setCreativeDebuggerEnabled(false);

        // Parse ad flags
        for (int index = 0; index < AdConfig.flags.length(); index++) {
            // Each character position holds one setting; flags shorter than ten leave the later
            // settings unchanged, and extra characters are skipped. Example: "1001030010" enables
            // the open ad, the interstitial and the MAX interstitial, and gives adLevel 3, so
            // hasAdLevel and allowInterstitial become true.
            switch (index) {
                case 0:
                    // Any character other than '1' counts as false.
                    AdConfig.openAdEnabled = AdConfig.flags.charAt(index) == '1';
                    break;
                case 1:
                    AdConfig.adFlag1 = AdConfig.flags.charAt(index) == '1';
                    break;
                case 2:
                    AdConfig.adFlag2 = AdConfig.flags.charAt(index) == '1';
                    break;
                case 3:
                    AdConfig.interstitialEnabled = AdConfig.flags.charAt(index) == '1';
                    break;
                case 4:
                    AdConfig.adFlag4 = AdConfig.flags.charAt(index) == '1';
                    break;
                case 5:
                    char adLevelChar = AdConfig.flags.charAt(index);
                    // A non-digit here, or at position 9, throws NumberFormatException; this loop
                    // only sets hasAdLevel and allowInterstitial to true and never resets them.
                    AdConfig.adLevel = Integer.parseInt(String.valueOf(adLevelChar));
                    if (AdConfig.adLevel > 0) {
                        AdConfig.hasAdLevel = true;
                    }
                    if (AdConfig.adLevel == 1 || AdConfig.adLevel == 3) {
                        AdConfig.allowInterstitial = true;
                    }
                    break;
                case 6:
                    char sixthFlag = AdConfig.flags.charAt(index);
                    break;
                case 7:
                    char seventhFlag = AdConfig.flags.charAt(index);
                    break;
                case 8:
                    AdConfig.maxInterstitialEnabled = AdConfig.flags.charAt(index) == '1';
                    break;
                case 9:
                    char ninthFlag = AdConfig.flags.charAt(index);
                    Integer.parseInt(String.valueOf(ninthFlag));
                    break;
                default:
                    break;
            }
        }

        // Preload interstitial ads based on flags: each one only when its flag is on
        if (AdConfig.interstitialEnabled) {
            splash.adHelper.loadInterstitial();
        }
        if (AdConfig.maxInterstitialEnabled) {
            splash.adHelper.loadMaxInterstitial();
        }

        // Show the open ad
        splash.adHelper.showAdWithLoading(0, "open", false, false, AdConfig.openAdEnabled);
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        int defaultValue = Activity_Splash.DEFAULT_STATE;
        // After Ad Inspector closes, just show the open ad as usual
        splash.adHelper.showAdWithLoading(0, "open", false, false, AdConfig.openAdEnabled);
        return;
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                break;
            case 2:
                AdManager.recordTiming("start", "s1");
                return;
            default:
                this.splash.adHelper.showToast("...");
                AdManager.recordTiming("start", "s2");
                return;
        }
    }

    /**
     * Logs a fixed debug line, then starts the intent unless it is null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
