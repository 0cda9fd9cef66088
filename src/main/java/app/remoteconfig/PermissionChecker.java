/*
 * Answers yes/no questions about the running app: whether the caller or this process holds a
 * permission, whether either of two app ID pairs changed, and whether the measurement receiver and
 * service are declared and enabled in the manifest. The static checks need only a Context.
 * hasPermission goes through the owning engine's context, so engine must be set before it is
 * called.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import base.EngineComponent;

// Permission, manifest and app ID checks.
public class PermissionChecker extends EngineComponent {

    public void initializeChecker() {
    }

    public boolean isDebugModeApp(String packageName) {
        return false;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so (null, null, "a", "a") gives false. ("x",
     * "y", null, null) gives true, because a change in either pair is enough.
     */
    public static boolean appIdChanged(String gmpAppId, String oldGmpAppId, String admobAppId, String oldAdmobAppId) {
        return !TextUtils.equals(gmpAppId, oldGmpAppId) || !TextUtils.equals(admobAppId, oldAdmobAppId);
    }

    public boolean hasPermission(String permission) {
        // checkCallingOrSelfPermission passes when either the calling process or this process
        // holds the permission.
        return engine.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverRegistered(Context context) {
        try {
            // getReceiverInfo throws NameNotFoundException when the component is absent from the
            // manifest, and the catch turns that into false; a declared receiver reports its
            // enabled flag.
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceRegistered(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
