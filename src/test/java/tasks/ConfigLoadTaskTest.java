package tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import app.callbacks.SplashStartupCallback;
import com.app.PhotoFrames.Wallpaper.Activity_Splash;
import com.app.Utils.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTaskTest {
    static boolean load(String primaryUrl, String primaryKey, String backupKey) {
        AdConfig.apiPath = null;
        AdConfig.houseAds = null;
        AdConfig.latestVersion = null;
        AdConfig.flags = "";
        AdConfig.primaryUrl = primaryUrl;
        AdConfig.primaryKey = primaryKey;
        AdConfig.backupUrl = "https://content-two.example";
        AdConfig.backupKey = backupKey;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        new ConfigLoadTask(new SplashStartupCallback(splash, 2)).execute();
        return Loop.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    @Test // unreachable primary -> backup's config fills AdConfig, house ads included
    public void fallsBackToBackupServer() {
        assertTrue(load("https://content-one.example:1", ".1.H", ".2.J"));
        assertEquals("/api/frames", AdConfig.apiPath);
        assertEquals(2, AdConfig.houseAds.size());
        assertEquals("ad1.png", AdConfig.houseAds.get(0).imageUrl);
    }

    @Test // a key the server refuses (403) leaves the defaults, and startup still goes on
    public void refusedKeyLeavesDefaults() {
        assertTrue(load("https://content-one.example", ".1.X", ".2.X"));
        assertNull(AdConfig.apiPath);
        assertNull(AdConfig.houseAds);
        assertEquals("", AdConfig.flags);
    }
}
