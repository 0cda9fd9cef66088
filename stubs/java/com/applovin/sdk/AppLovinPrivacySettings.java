// Stand-in for the AppLovin SDK: privacy setters are no-ops.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    /**
     * Ignored here; the SDK stores the flag.
     */
    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
    }
}
