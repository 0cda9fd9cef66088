/*
 * Checks ConsentUtils device helpers, which cache their answers in static fields. The test nulls
 * the matching cache field before each recheck so a newly set system feature is seen.
 */
package app.consent;

import static app.consent.ConsentUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentUtilsDeviceTest {
    @Test
    public void hashedAndroidIdAndFeatureFlagsAreCached() {
        Context ctx = RuntimeEnvironment.getApplication();
        hashedAndroidId = null;
        hasCnFeature = hasServicesUpdater = isWatchDevice = null;
        // android_id unset: MD5 of emulator
        assertEquals("B3EEABB8EE11C2BE770B684D95219ECB", getHashedAndroidId(ctx));
        assertFalse(hasCnFeatureCheck(ctx));
        assertFalse(hasServicesUpdaterFeature(ctx));
        assertFalse(isWatchOrLegacyDevice(ctx));
        shadowOf(ctx.getPackageManager()).setSystemFeature("cn.google", true);
        // hasCnFeature still holds its cached false, so adding cn.google changes nothing yet.
        assertFalse(hasCnFeatureCheck(ctx));
        hasCnFeature = null;
        // With cn.google present, this reports true.
        assertTrue(isWatchOrLegacyDevice(ctx));
        shadowOf(ctx.getPackageManager()).setSystemFeature("cn.google.services", true);
        hasServicesUpdater = null;
        // cn.google.services alone is not enough; only the services_updater feature below turns
        // this true.
        assertFalse(hasServicesUpdaterFeature(ctx));
        shadowOf(ctx.getPackageManager()).setSystemFeature("com.google.android.feature.services_updater", true);
        hasServicesUpdater = null;
        assertTrue(hasServicesUpdaterFeature(ctx));
    }
}
