// Stand-in for the AppLovin MAX SDK: a native ad (none is ever loaded).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
