/*
 * Ad callback for the TakeImage menu. After the ad for a menu item finishes, it runs the matching
 * helper action for privacy, rateapp or setting; any other item does nothing.
 */
package app.callbacks;

import com.app.PhotoFrames.Wallpaper.TakeImageActivity;

import ads.AdCallback;

public final class TakeImageMenuListener implements AdCallback {
    public final TakeImageActivity activity;

    public TakeImageMenuListener(TakeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        return;
    }

    @Override
    public final void onAdFinished(int id, String item) {
        byte index = -1;
        // The hash picks a branch and equals confirms the exact string, so a different item with
        // the same hash still leaves index at -1; item must not be null.
        switch (item.hashCode()) {
            case -314498168:
                if (item.equals("privacy")) {
                    index = 0;
                }
                break;
            case 983466305:
                if (item.equals("rateapp")) {
                    index = 1;
                }
                break;
            case 1985941072:
                if (item.equals("setting")) {
                    index = 2;
                }
        }

        switch (index) {
            case 0:
                this.activity.helper.handleMenuAction("privacy");
                break;
            case 1:
                this.activity.helper.handleMenuAction("rateapp");
                break;
            case 2:
                this.activity.helper.handleMenuAction("setting");
        }
    }
}
