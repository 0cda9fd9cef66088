/*
 * Menu and ad callback for the MultiTouch editor. A menu pick starts a pending action, opens the
 * image picker, or shows an ad that leads back to the grid screen.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import com.app.PhotoFrames.Wallpaper.MultiTouch;
import com.app.Utils.AdConfig;

import ads.AdCallback;
import menu.MenuSelectListener;

public final class FrameSelectListener implements
        MenuSelectListener, AdCallback {
    public final MultiTouch touch;

    public FrameSelectListener(MultiTouch touch) {
        this.touch = touch;
    }

    @Override
    public final void onAdFinished(int id, String from) {
        // Only an ad shown for "frame" leads back to the grid, 500 ms later, on a Handler tied to
        // the calling thread's looper; from must not be null.
        if (from.equals("frame")) {
            final MultiTouch activity = this.touch;
            Handler handler = new Handler();
            DispatchRunnable backToGrid = new DispatchRunnable(activity, 1);
            handler.postDelayed(backToGrid, 500);
        }
    }

    @Override
    public final void onItemSelected(int id) {
        // Ids as MultiTouch adds them: 1 share, 2 gallery, 3 frame, 4 wallpaper, 5 save.
        switch (id) {
            case 1:
                touch.pendingAction = "share";
                touch.runPendingAction();
                break;
            case 2:
                // Request code 3 marks the picked image when the result returns to MultiTouch.
                touch.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 3);
                break;
            case 3:
                // Ad id 3 with the tag "frame" is what onAdFinished waits for before it returns to
                // the grid.
                touch.helper.showAdWithLoading(3, "frame", true, false, AdConfig.itemAdSetting);
                break;
            case 4:
                touch.pendingAction = "setwall";
                touch.runPendingAction();
                break;
            case 5:
                touch.pendingAction = "save";
                touch.runPendingAction();
                break;
        }
    }


    @Override
    public final void onStart() {
        return;
    }
}
