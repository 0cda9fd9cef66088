// Stand-in for the AdMob SDK: the status initialization reports (no adapters).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
