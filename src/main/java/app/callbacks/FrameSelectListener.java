package app.callbacks;

import android.os.Handler;

import com.app.PhotoFrames.Wallpaper.MultiTouch;

import ads.AdCallback;
import menu.MenuSelectListener;

public final class FrameSelectListener implements
        MenuSelectListener, AdCallback {
    public final MultiTouch touch;

    public FrameSelectListener(MultiTouch touch) {
        this.touch = touch;
    }

    @Override
    public final void onAdFinished(int i, String s) {
        // Only the "frame" item leads back to the grid. Other items are ignored.
        if (s.equals("frame")) {
            final MultiTouch activity = this.touch;
            // The no-argument Handler binds to the calling thread's Looper, and the return to the
            // grid runs 500 ms later.
            Handler handler = new Handler();
            DispatchRunnable backToGrid = new DispatchRunnable(activity, 1);
            handler.postDelayed(backToGrid, 500);
        }
    }



    @Override
    public final void onStart() {
        return;
    }
}
