/*
 * Builds a ConsentRequest from the Robolectric application and an activity, and checks each part.
 * The application id comes from manifest metadata, the stored info from ConsentStore and the
 * under-age tag from the parameters. Device, display, package and SDK info are also checked. A
 * second test removes the manifest metadata and expects ConsentException with code 3 and the UMP
 * message.
 */
package app.consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import com.app.Utils.RetryingMaxAdListener;
import com.google.android.gms.common.internal.s_2;
import com.google.android.ump.ConsentRequestParameters;
import holders.RequestHolder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentRequestBuilderTest {
    @Test
    public void requestCarriesManifestIdDeviceAndPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConsentStore store = new ConsentStore(app);
        // Set directly, so the request must carry it unchanged.
        store.storedInfo = "stored";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentRequest req = new ConsentRequestBuilder(app, store).buildRequest(activity,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(true).build());
        assertEquals("ca-app-pub-0000000000000000~0000000000", req.appId);
        // No debug settings were given, so the list is empty rather than null.
        assertEquals(List.of(), req.debugOptions);
        assertEquals("stored", req.storedInfo);
        assertTrue(req.tagForUnderAgeOfConsent);
        assertEquals(2, ((RetryingMaxAdListener) req.deviceInfo).platform);
        // The Robolectric display reports no cutouts, so the list is empty.
        assertEquals(List.of(), ((DeviceDisplayInfo) req.displayInfo).cutoutRects);
        RequestHolder pkg = (RequestHolder) req.appInfo;
        assertEquals("com.TopIdeaDesign.PhotoFrames.LoveFrames", pkg.packageName);
        assertEquals(app.getString(com.TopIdeaDesign.PhotoFrames.LoveFrames.R.string.app_name), pkg.appLabel);
        assertEquals("1", pkg.versionCode);
        assertEquals("2.2.0", ((s_2) req.sdkInfo).b);
    }

    @Test
    public void missingApplicationIdIsErrorCode3() {
        Application app = RuntimeEnvironment.getApplication();
        // Removes the whole metadata bundle, so no application id entry can be found.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        ConsentException e = assertThrows(ConsentException.class, () -> new ConsentRequestBuilder(app, new ConsentStore(app))
                .buildRequest(null, new ConsentRequestParameters.Builder().build()));
        assertEquals(3, e.code);
        assertTrue(e.getMessage().startsWith("The UMP SDK requires a valid application ID"));
    }
}
