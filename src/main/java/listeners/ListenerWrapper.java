/*
 * One class stands in for several callbacks: mode selects the behaviour, and owner is cast to
 * whatever type that mode needs. onAdFinished starts a screen only for modes 4 and 5, and run acts
 * only for mode 26.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.GridViewActivity;
import com.app.PhotoFrames.Wallpaper.MultiTouch;

import java.util.concurrent.atomic.AtomicReference;

import ads.AdCallback;

// Merged callback: 4 grid ad finished -> editor, 5 list ad finished -> grid, 24 consent provider
// marker, 26 future listener that drops its callback reference.
public final class ListenerWrapper implements Runnable, AdCallback {
    public final Object owner;
    public final int mode;

    public ListenerWrapper(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onAdFinished(int id, String from) {
        // This cast runs before the switch, so owner must be an Activity even for modes that then
        // return.
        Activity activity = (Activity) owner;
        Intent intent;
        switch (mode) {
            case 4:
                GridViewActivity grid = (GridViewActivity) owner;
                // id becomes the clicked position, and the grid's three parallel arrays are passed
                // along so the editor gets the same image set.
                intent = new Intent(activity, MultiTouch.class).putExtra("POSITION_ID", id)
                        .putExtra("IMAGE_ARRAY", grid.imageNameArray).putExtra("IMAGE_CATNAME", grid.categoryNameArray)
                        .putExtra("ITEMID", grid.itemIdArray);
                break;
            case 5:
                intent = new Intent(activity, GridViewActivity.class);
                break;
            default:
                return;
        }
        activity.startActivity(intent);
        // Must follow startActivity so that the custom transition applies to this launch.
        activity.overridePendingTransition(R.anim.in, R.anim.out);
    }

    @Override
    public final void run() {
        // Clearing the reference frees the held object for collection; every other mode does
        // nothing.
        if (mode == 26) ((AtomicReference) owner).set(null);
    }
}
