/*
 * Drives Activity_Splash through Robolectric: the offline dialog, an online config load reaching
 * home, the version comparison in checkForUpdate, and consent form paths. AdConfig fields are
 * static and shared across tests, so each test sets the fields it relies on before building an
 * activity. Loop.until polls until the expected activity start appears.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.google.android.ump.StandInConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class Activity_SplashTest {
    static Activity_Splash offline() {
        // With no active network, the splash built next takes its offline branch.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(Activity_Splash.class).setup().get();
    }

    static boolean started(Activity_Splash a, Class<?> c) {
        // Peeks rather than takes, so the started intent stays available for later checks.
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(c.getName());
    }

    @Test // no network -> "Hi Dear," dialog; Close finishes the splash
    public void offlineShowsDialogAndCloseFinishes() {
        Activity_Splash splash = offline();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hi Dear,", shadowOf(d).getTitle().toString());
        assertEquals(splash.getString(R.string.no_internet_chk), shadowOf(d).getMessage().toString());
        assertFalse(splash.isFinishing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the queued work from the click, so the finish is visible before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test // online launch loads the server config and reaches home
    public void onlineLoadsConfigAndOpensHome() {
        // Nulled first, so the values asserted later can only come from the loaded config.
        AdConfig.apiPath = null;
        AdConfig.latestVersion = null;
        AdConfig.flags = "";
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.AppName)).getText().toString());
        assertEquals("Version 1.0G", ((TextView) splash.findViewById(R.id.textVer)).getText().toString());
        assertTrue(Loop.until(() -> started(splash, TakeImageActivity.class)));
        // The message names the server URL and key used, to help when the load fails.
        assertEquals(AdConfig.primaryUrl + AdConfig.primaryKey, "/api/frames", AdConfig.apiPath);
        assertEquals("1.0", AdConfig.latestVersion);
        assertTrue(splash.isFinishing());
    }

    @Test // checkForUpdate: newer server version -> update screen; same, older or below minUpdateSdk -> consent -> home
    public void checkForUpdateComparesVersions() {
        AdConfig.versionName = "1.2";
        AdConfig.sdkVersion = 35;
        AdConfig.minUpdateSdk = 21;
        AdConfig.flags = "";
        // 1.3 is newer than the installed 1.2 and sdk 35 meets minUpdateSdk 21, so the update
        // screen opens.
        AdConfig.latestVersion = "1.3";
        Activity_Splash splash = offline();
        Activity_Splash.checkForUpdate(splash);
        assertTrue(started(splash, Activity_Updated.class));
        assertTrue(splash.isFinishing());
        // Each case must reach home: the same version, an older one, a newer one with minUpdateSdk
        // 36 above sdk 35, and the non-numeric "1.3-beta".
        String[][] cases = {{"1.2", "21"}, {"1.1", "21"}, {"1.3", "36"}, {"1.3-beta", "21"}};
        for (String[] c : cases) {
            AdConfig.latestVersion = c[0];
            AdConfig.minUpdateSdk = Integer.parseInt(c[1]);
            Activity_Splash s = offline();
            Activity_Splash.checkForUpdate(s);
            assertTrue(c[0], Loop.until(() -> started(s, TakeImageActivity.class)));
        }
    }

    @Test // consent required with a form: dismissal inits the SDK (or skips it when ads can't be requested), then home
    public void consentFormPathsReachHome() {
        AdConfig.flags = "";
        // Cast so the test can set consent status, form availability and canRequestAds directly.
        StandInConsentInformation ci = (StandInConsentInformation) UserMessagingPlatform.getConsentInformation(null);
        boolean[] reached = new boolean[2];
        for (int k = 0; k < 2; k++) {
            ci.consentStatus = 2;
            ci.consentFormAvailable = true;
            // In pass 0 ads can be requested, so the SDK must initialize. In pass 1 they cannot,
            // so it must stay uninitialized; both passes must reach home.
            ci.canRequestAds = k == 0;
            AdConfig.mobileAdsInitialized = false;
            Activity_Splash s = offline();
            s.requestConsent();
            reached[k] = Loop.until(() -> started(s, TakeImageActivity.class)) && AdConfig.mobileAdsInitialized == (k == 0);
        }
        // Restores the shared consent values before asserting, so a failure does not leak them
        // into other tests.
        ci.consentStatus = 0;
        ci.consentFormAvailable = false;
        ci.canRequestAds = true;
        assertTrue(reached[0] && reached[1]);
    }
}
