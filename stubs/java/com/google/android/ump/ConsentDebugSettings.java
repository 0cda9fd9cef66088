// Stand-in for the UMP SDK: debug settings (not a test device, no debug geography).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public boolean isTestDevice() {
        return false;
    }

    // 0 off, 1 EEA, 2 not EEA.
    public int getDebugGeography() {
        return 0;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
