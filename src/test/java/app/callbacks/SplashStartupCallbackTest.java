/*
 * Checks that SplashStartupCallback.onConsentComplete reads AdConfig.flags one character per
 * setting, sets the matching AdConfig fields and then opens TakeImageActivity. AdConfig is static,
 * so the test resets fields before each call to prove the call sets them.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import com.app.PhotoFrames.Wallpaper.Activity_Splash;
import com.app.PhotoFrames.Wallpaper.TakeImageActivity;
import com.app.Utils.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class SplashStartupCallbackTest {
    @Test // flags: one setting per position, digit ad level at 5; a shorter string keeps later settings; open ad -> home
    public void onConsentCompleteParsesFlagsAndOpensHome() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Set false here, so the later true values can only come from parsing the flags.
        AdConfig.hasAdLevel = AdConfig.allowInterstitial = false;
        AdConfig.flags = "1011031010";
        // Worked trace for "1011031010": position 0 '1' enables the open ad, 1 '0' clears adFlag1,
        // 2 '1' sets adFlag2, 3 '1' enables interstitials, 4 '0' clears adFlag4, 5 '3' gives
        // adLevel 3. The later positions turn on hasAdLevel, allowInterstitial and
        // maxInterstitialEnabled.
        new SplashStartupCallback(splash, 4).onConsentComplete();
        assertTrue(AdConfig.openAdEnabled);
        assertFalse(AdConfig.adFlag1);
        assertTrue(AdConfig.adFlag2 && AdConfig.interstitialEnabled && !AdConfig.adFlag4);
        assertEquals(3, AdConfig.adLevel);
        assertTrue(AdConfig.hasAdLevel && AdConfig.allowInterstitial);
        assertTrue(AdConfig.maxInterstitialEnabled);
        assertTrue(Loop.until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(TakeImageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AdConfig.flags = "000002";
        // For "000002", positions 0 and 3 are off and position 5 gives adLevel 2. Positions from 6
        // on are missing, so allowInterstitial and maxInterstitialEnabled keep their true values
        // from the previous call.
        new SplashStartupCallback(splash, 4).onConsentComplete();
        assertFalse(AdConfig.openAdEnabled || AdConfig.interstitialEnabled);
        assertEquals(2, AdConfig.adLevel);
        assertTrue(AdConfig.allowInterstitial && AdConfig.maxInterstitialEnabled);
        // the AdMob interstitial is preloaded (its load fails once, counting a retry) only when position 3 is on
        for (String flags : new String[]{"0001000000", "0000000000"}) {
            Activity_Splash s = Robolectric.buildActivity(Activity_Splash.class).setup().get();
            AdConfig.flags = flags;
            new SplashStartupCallback(s, 4).onConsentComplete();
            // Runs the queued main-thread work, so the preload and its failed load finish before
            // the counter is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The flags string is the failure message; the counter must be 1 only when position 3
            // is '1'.
            assertEquals(flags, flags.charAt(3) == '1' ? 1 : 0, s.adHelper.counter);
        }
    }
}
