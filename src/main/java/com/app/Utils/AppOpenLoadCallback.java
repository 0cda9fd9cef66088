/*
 * Handles an app-open ad load for AdManager. A successful load closes the progress dialog, stores
 * the ad on the host, and shows the ad only while the app is in the foreground; otherwise it
 * reports the slot finished. A failed load falls through to the host's interstitial path with the
 * same slot and key.
 */
package com.app.Utils;

import android.app.Activity;

import com.app.PhotoFrames.Wallpaper.MyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** App-open format: show immediately when already foreground, else proceed. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager host;
    public final int slotId;
    public final String key;

    public AppOpenLoadCallback(AdManager host, int slotId, String key, boolean showAfterLoad) {
        this.host = host;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AdManager.dismissDialog(host.progressDialog);
        host.appOpenAd = appOpenAd;
        // Kind 1 makes a dismissal report this slot finished and makes a failed show retry the
        // slot as an interstitial.
        appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
        if (MyApplication.isForeground) {
            host.appOpenAd.show((Activity) host.context);
        } else {
            host.callback.onAdFinished(slotId, key);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        host.showInterstitial(slotId, key);
    }
}
