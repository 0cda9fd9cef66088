/*
 * Routes clicks from several views through one listener, with type deciding how payload is cast: 0
 * runs the exit flow on an AdManager, 1 cancels a Dialog, and any other value hands a MaxNativeAd
 * and the clicked view to MaxNativeAdView.b.
 */
package com.app.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.app.PhotoFrames.Wallpaper.MyApplication;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.io.File;

/** Single {@link View.OnClickListener} whose action is chosen by its type. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Must match payload's runtime class for the chosen branch, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final Object payload;

    public ClickDispatcher(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: // exit: clears the image cache first when it has grown past 200 MB
                Context context = ((AdManager) payload).context;
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    MyApplication app = (MyApplication) activity.getApplication();
                    ExitActivityHolder exitActivityHolder = new ExitActivityHolder(activity);

                    File cacheDir = app.getCacheDir();
                    File cacheLoc = null;
                    if (cacheDir != null) {
                        // The measured folder sits under the app cache dir and is created when
                        // absent; if it is neither a directory nor creatable, cacheLoc stays null.
                        File subDir = new File(cacheDir, "image_manager_disk_cache");
                        if (subDir.isDirectory() || subDir.mkdirs()) {
                            cacheLoc = subDir;
                        }
                    } else if (Log.isLoggable("Glide", Log.ERROR)) {
                        Log.e("Glide", "default disk cache dir is null");
                    }

                    String cachePath = cacheLoc.getPath();
                    File cacheDirectory = new File(cachePath);
                    File[] files = cacheDirectory.listFiles();
                    long cacheSize = 0;
                    if (files != null) {
                        // Only plain files directly inside are summed, so subfolders add nothing,
                        // and a null listing leaves the size at 0.
                        for (File file : files) {
                            if (file.isFile()) {
                                cacheSize += file.length();
                            }
                        }
                    }

                    // The byte total becomes MiB here, so 209,715,200 bytes gives exactly 200.0
                    // and still takes the immediate-exit branch; one byte more starts the
                    // background thread instead.
                    if ((cacheSize / 1048576.0) > 200) {
                        new Thread(new android.support.v4.media.j_2(2, app, exitActivityHolder)).start();
                    } else {
                        ((Activity) exitActivityHolder.activity).finish();
                        System.exit(0);
                    }
                }
                return;
            case 1:
                ((Dialog) payload).cancel();
                return;
            default:
                MaxNativeAdView.b((MaxNativeAd) payload, view);
        }
    }
}
