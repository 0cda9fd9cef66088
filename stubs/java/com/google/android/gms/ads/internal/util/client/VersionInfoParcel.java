// Stand-in for the AdMob SDK: version info, used only as a parameter type.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
