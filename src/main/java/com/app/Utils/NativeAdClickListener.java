/*
 * Click handler that opens a house ad's link with a view intent through the host's context, using
 * AdManager.startActivitySafely.
 */
package com.app.Utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import models.HouseAd;

// Opens a house ad's link.
public final class NativeAdClickListener implements View.OnClickListener {
    public final AdManager host;
    public final HouseAd houseAd;

    public NativeAdClickListener(AdManager host, HouseAd houseAd) {
        this.host = host;
        this.houseAd = houseAd;
    }

    @Override
    public final void onClick(View v) {
        // A house ad with no link makes the click do nothing.
        if (houseAd.link != null) {
            AdManager.startActivitySafely(host.context, new Intent(Intent.ACTION_VIEW, Uri.parse(houseAd.link)));
        }
    }
}
