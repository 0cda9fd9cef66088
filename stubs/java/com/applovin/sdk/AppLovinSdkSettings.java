// Stand-in for the AppLovin SDK: settings setters are no-ops.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    public void setCreativeDebuggerEnabled(boolean enabled) {
    }
}
