/*
 * Startup screen that, when the network is up, records app and device details in AdConfig, picks
 * which of two content servers is primary, and starts ConfigLoadTask; with no network it only
 * shows a message dialog. Each SplashStartupCallback is built with this activity and a mode number
 * and handed to AdManager, ConfigLoadTask or ConsentManager. checkForUpdate compares the installed
 * version with AdConfig.latestVersion and either opens Activity_Updated or goes on to
 * requestConsent. requestConsent asks UMP for fresh consent info only when the status needs it,
 * and otherwise signals completion at once.
 */
package com.app.PhotoFrames.Wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;
import com.app.Utils.ConsentFailureListener;
import com.app.Utils.ConsentManager;
import com.app.Utils.ConsentSuccessListener;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.safedk.android.utils.Logger;

import java.util.Random;

import adapters.ImageAdapter;
import base.BaseActivity;
import app.callbacks.SplashStartupCallback;
import tasks.ConfigLoadTask;

public class Activity_Splash extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public AdManager adHelper;

    /**
     * Stores both server URLs and keys in AdConfig, with a marker prefix on each key: '.1' for the
     * primary and '.2' for the backup, so a key '.H' passed as primary is stored as '.1.H'.
     */
    public static void setServerUrls(String primaryUrl, String primaryKey, String backupUrl, String backupKey) {
        AdConfig.primaryUrl = primaryUrl;
        AdConfig.primaryKey = ".1".concat(primaryKey);
        AdConfig.backupUrl = backupUrl;
        AdConfig.backupKey = ".2".concat(backupKey);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.adHelper = new AdManager(this, new SplashStartupCallback(this, 0), new SplashStartupCallback(this, 1));

        if (ImageAdapter.isNetworkAvailable(this)) {
            try {
                // If either getPackageInfo call throws, every assignment after it in this block is
                // skipped and those AdConfig fields keep their old values; the exception is only
                // printed and startup carries on.
                AdConfig.versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                AdConfig.packageName = getApplicationContext().getPackageName();
                AdConfig.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                AdConfig.sdkVersion = Build.VERSION.SDK_INT;
                AdConfig.countryIso = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkCountryIso();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            ((TextView) findViewById(R.id.AppName)).setText(R.string.app_name);
            ((LinearLayout) findViewById(R.id.Ver)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textVer)).setText("Version " + AdConfig.versionName + "GG".charAt(0));
            // Either server is taken as the primary one, half of the time each
            int serverPick = new Random().nextInt(4);
            boolean primaryIsContentOne = false;
            // nextInt(4) gives 0 to 3: 0 or 1 sets primaryIsContentOne, so the '.H' server is
            // primary and the '.J' server is the backup; 2 or 3 swaps the two roles.
            if (serverPick != 0 && serverPick != 1) {
                primaryIsContentOne = false;
            } else {
                primaryIsContentOne = true;
            }
            if (primaryIsContentOne) {
                setServerUrls("https://content-one.example", ".H", "https://content-two.example", ".J");
            } else {
                setServerUrls("https://content-two.example", ".J", "https://content-one.example", ".H");
            }
            // Starts config loading with an empty argument array and the mode-2 callback; the
            // return keeps the no-network dialog below from showing.
            new ConfigLoadTask(new SplashStartupCallback(this, 2)).execute(new String[0]);
            return;
        }
        // Reached only when no network is found, so no AdConfig fields are filled and no config is
        // loaded.
        this.adHelper.showMessageDialog(getString(R.string.no_internet_chk));
    }

    /**
     * Builds a ConsentManager around the mode-4 callback and fills its consentInfo field before
     * deciding whether UMP must be asked.
     */
    public final void requestConsent() {
        ConsentManager consentManager = new ConsentManager(this, new SplashStartupCallback(this, 4));
        // The request marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        Context context = consentManager.context;
        consentManager.consentInfo = UserMessagingPlatform.getConsentInformation(context);
        // Status 2 (required) or 0 (unknown): ask for an update first
        if (consentManager.consentInfo.getConsentStatus() == 2 || consentManager.consentInfo.getConsentStatus() == 0) {
            // The cast needs consentManager.context to be an Activity, which holds here because
            // the manager was built with this activity; the result goes to the success or failure
            // listener, both of which hold the same manager.
            consentManager.consentInfo.requestConsentInfoUpdate(
                    (Activity) context, params, new ConsentSuccessListener(consentManager), new ConsentFailureListener(consentManager));
        } else {
            // Statuses 1 and 3 (not required, obtained) skip the update request and report
            // completion at once.
            consentManager.callback.onConsentComplete();
        }
    }

    /**
     * Every path ends in exactly one of two steps: opening Activity_Updated and finishing the
     * splash, or requestConsent.
     */
    public static void checkForUpdate(Activity_Splash splashActivity) {
        // The check runs only on devices at or above minUpdateSdk and only when a non-empty
        // latestVersion is set; otherwise consent follows directly.
        if (AdConfig.sdkVersion >= AdConfig.minUpdateSdk && AdConfig.latestVersion != null && !AdConfig.latestVersion.isEmpty()) {
            // Letters and dots are stripped so versions compare as plain integers, e.g. "1.2.3"
            // becomes 123. A name left empty, or one with other characters such as '-', counts
            // as no known version and goes on to consent.
            String cleanedVersionCode = AdConfig.versionName.replaceAll("[a-zA-Z.]", "");
            String cleanedServerVersionCode = AdConfig.latestVersion.replaceAll("[a-zA-Z.]", "");
            int currentVersion;
            int serverVersion;
            try {
                currentVersion = Integer.parseInt(cleanedVersionCode);
                serverVersion = Integer.parseInt(cleanedServerVersionCode);
            } catch (NumberFormatException e) {
                splashActivity.requestConsent();
                return;
            }
            // Example: installed '1.2' becomes 12 and server '1.3' becomes 13, so 12 < 13 opens
            // the update screen; an equal or higher installed number goes to consent.
            if (currentVersion < serverVersion) {
                startActivityWithLog(splashActivity, new Intent(splashActivity.getBaseContext(), Activity_Updated.class));
                splashActivity.finish();
            } else {
                splashActivity.requestConsent();
            }
        } else {
            splashActivity.requestConsent();
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is logged but not started.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
