/*
 * Base whose methods do nothing except D1, which turns a load error into text with String.valueOf,
 * giving "null" for a null error.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Owner of a switching banner listener. */
public class dj0 {
    public void Q0(AdView adView, String adUnitId, String extra) {
    }

    public static String D1(LoadAdError error) {
        return String.valueOf(error);
    }

    public void E1(String error, String extra) {
    }
}
