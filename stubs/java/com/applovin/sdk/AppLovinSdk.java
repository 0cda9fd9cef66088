// Stand-in for the AppLovin SDK: initialization, settings and debuggers are no-ops.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context) {
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void showCreativeDebugger() {
    }

    /**
     * Opens nothing here; the SDK shows its mediation debugger screen.
     */
    public void showMediationDebugger() {
    }
}
