// Stand-in for the AdMob SDK: an internal utility type, used only as a parameter type.
package com.google.android.gms.ads.internal.util;

public class zzj {
}
