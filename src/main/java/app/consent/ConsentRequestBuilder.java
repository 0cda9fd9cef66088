/*
 * Fills a new ConsentRequest one field at a time in buildRequest. The order is: app id, debug
 * options, stored consent info, under-age tag, locale, device info, display info with cutout
 * rectangles, app package details, and a fixed SDK version. Only a missing application ID stops
 * the build, with ConsentException code 3. A missing package lookup or missing window just leaves
 * the related fields empty or unset. ConsentRequestBuilderProvider creates an instance from an
 * Application and a ConsentStore for each request.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.app.Utils.RetryingMaxAdListener;
import com.google.android.gms.common.internal.s_2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import compat.CutoutChecks;
import holders.RequestHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds the ConsentRequest from the caller's parameters, manifest meta-data, device and display
 * state, and package details.
 */
public final class ConsentRequestBuilder {
    public final ConsentStore consentStore;
    public final Application application;

    public ConsentRequestBuilder(Application application, ConsentStore consentStore) {
        this.application = application;
        this.consentStore = consentStore;
    }

    /** Builds a consent request. */
    public final ConsentRequest buildRequest(Activity activity, ConsentRequestParameters params) throws ConsentException {
        // When the caller gives no debug settings, defaults built from the application are used,
        // so the isTestDevice check below always has an object to read.
        ConsentDebugSettings consentDebugSettings = params.getConsentDebugSettings();
        if (consentDebugSettings == null) {
            consentDebugSettings = new ConsentDebugSettings.Builder(application).build();
        }

        ConsentRequest consentRequestParams = new ConsentRequest(5);

        // An ID from the caller wins. The manifest is read only when that ID is null or empty.
        String appId = params.zza();
        if (TextUtils.isEmpty(appId)) {
            BaseBundle metaData = null;
            try {
                PackageManager pm = application.getPackageManager();
                // GET_META_DATA is needed for metaData to be filled in. If the package is not
                // found, metaData stays null and the exception below follows.
                PackageItemInfo app = pm.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                metaData = app.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }

            String appIdFromMetadata = null;
            if (metaData != null) appIdFromMetadata = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            if (TextUtils.isEmpty(appIdFromMetadata)) {
                throw new ConsentException(
                        3,
                        "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads"
                                + ".APPLICATION_ID meta-data tag.\n"
                                + "Example AndroidManifest:\n"
                                + "    <meta-data\n"
                                + "        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n"
                                + "        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }

            appId = appIdFromMetadata;
        }
        // At this point appId is non-empty: it comes either from params or from the manifest tag.
        consentRequestParams.appId = appId;

        List<DebugOption> debugOptions;
        // On a test device, geography 1 adds the EEA override, 2 adds the non-EEA override, and
        // any other value adds neither. PREVIEWING_DEBUG_MESSAGES is always appended. For example,
        // geography 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES]. A device that is
        // not a test device gets an immutable empty list.
        if (consentDebugSettings.isTestDevice()) {
            debugOptions = new ArrayList<>();
            switch (consentDebugSettings.getDebugGeography()) {
                case 1:
                    debugOptions.add(DebugOption.GEO_OVERRIDE_EEA);
                    break;
                case 2:
                    debugOptions.add(DebugOption.GEO_OVERRIDE_NON_EEA);
                    break;
            }
            debugOptions.add(DebugOption.PREVIEWING_DEBUG_MESSAGES);
        } else {
            debugOptions = Collections.emptyList();
        }
        consentRequestParams.debugOptions = debugOptions;
        consentRequestParams.storedInfo = consentStore.getStoredInfo();
        consentRequestParams.tagForUnderAgeOfConsent = params.isTagForUnderAgeOfConsent();
        int apiLevel = Build.VERSION.SDK_INT;
        // A BCP 47 tag from the default locale, such as "en-US".
        consentRequestParams.languageTag = Locale.getDefault().toLanguageTag();
        RetryingMaxAdListener deviceInfo = new RetryingMaxAdListener();
        deviceInfo.apiLevel = apiLevel;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        consentRequestParams.deviceInfo = deviceInfo;

        // Width and height come from the configuration in dp, and density comes from the display
        // metrics.
        Configuration configuration = application.getResources().getConfiguration();
        application.getResources().getConfiguration();
        DeviceDisplayInfo deviceDisplayInfo = new DeviceDisplayInfo(0);
        deviceDisplayInfo.screenWidthDp = configuration.screenWidthDp;
        deviceDisplayInfo.screenHeightDp = configuration.screenHeightDp;
        deviceDisplayInfo.density = application.getResources().getDisplayMetrics().density;

        List<DisplayCutoutRect> displayCutoutRects;
        // Cutouts are read only on API 28 and higher. A null activity, window, decor view, insets
        // or cutout each leads to an empty list.
        if (apiLevel < Build.VERSION_CODES.P) {
            displayCutoutRects = Collections.emptyList();
        } else {
            Window window = activity == null ? null : activity.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsets windowInsets = decorView == null ? null : decorView.getRootWindowInsets();
            DisplayCutout displayCutout = windowInsets == null ? null : windowInsets.getDisplayCutout();
            if (displayCutout == null) {
                displayCutoutRects = Collections.emptyList();
            } else {
                CutoutChecks.verify(displayCutout);
                List<DisplayCutoutRect> outputList = new ArrayList<>();
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // Null rectangles are skipped. Each remaining Rect is copied edge by edge into
                    // a DisplayCutoutRect, in the order the cutout returns them.
                    if (rect == null) continue;
                    DisplayCutoutRect proto = new DisplayCutoutRect();
                    proto.left = rect.left;
                    proto.right = rect.right;
                    proto.top = rect.top;
                    proto.bottom = rect.bottom;
                    outputList.add(proto);
                }
                displayCutoutRects = outputList;
            }
        }
        deviceDisplayInfo.cutoutRects = displayCutoutRects;
        consentRequestParams.displayInfo = deviceDisplayInfo;

        // Stays null when the package lookup fails. In that case versionCode is never set on the
        // app info.
        PackageInfo packageInfo = null;
        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        RequestHolder requestHolder = new RequestHolder(7, 0);
        requestHolder.packageName = application.getPackageName();
        CharSequence applicationLabel = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        // Guarded so a null label is stored as null rather than failing on toString.
        requestHolder.appLabel = applicationLabel != null ? applicationLabel.toString() : null;

        if (packageInfo != null) {
            long versionCode;
            // On API 28 and higher the long version code is used, and older releases widen the int
            // versionCode. For example, versionCode 42 is stored as "42".
            if (apiLevel >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            requestHolder.versionCode = Long.toString(versionCode);
        }
        consentRequestParams.appInfo = requestHolder;

        s_2 sdkInfo = new s_2();
        // The SDK version string is fixed and does not depend on any input.
        sdkInfo.b = "2.2.0";

        consentRequestParams.sdkInfo = sdkInfo;
        return consentRequestParams;
    }
}
