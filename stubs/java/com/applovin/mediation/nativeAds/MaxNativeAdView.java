// Stand-in for the AppLovin MAX SDK: a native ad view (none is ever built).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

public class MaxNativeAdView extends View {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    // Click hook of a native ad's view: nothing to do here.
    public static void b(MaxNativeAd nativeAd, View view) {
    }
}
