// Stand-in for the AdMob SDK: listener for the ad inspector closing.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
