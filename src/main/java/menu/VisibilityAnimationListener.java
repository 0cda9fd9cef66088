/*
 * Shows or hides a menu item's icon and label as an animation starts and ends, finding the item by
 * looking up the weakly held view in a shared map. At start the icon is shown and the label
 * hidden, whatever enabled is. At end, enabled hides both; otherwise the label is shown and the
 * icon hidden.
 */
package menu;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    /**
     * Weakly held so the listener does not keep the view alive; if the view has been collected,
     * both callbacks do nothing.
     */
    public final WeakReference viewRef;
    public final boolean enabled;
    /**
     * Keyed by view; the view passed in must map to its MenuItem, with icon and label set.
     */
    public final Map itemMap;

    public VisibilityAnimationListener(ImageView imageView, boolean enabled, HashMap hashMap) {
        this.viewRef = new WeakReference(imageView);
        this.enabled = enabled;
        this.itemMap = hashMap;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        if (this.viewRef != null) {
            View view = (View) this.viewRef.get();
            if (view != null) {
                MenuItem menuItem = (MenuItem) this.itemMap.get(view);
                if (this.enabled) {
                    menuItem.icon.setVisibility(View.GONE);
                    menuItem.label.setVisibility(View.GONE);
                    return;
                }
                menuItem.label.setVisibility(View.VISIBLE);
                menuItem.icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (this.viewRef != null) {
            View view = (View) this.viewRef.get();
            if (view != null) {
                MenuItem menuItem = (MenuItem) this.itemMap.get(view);
                if (this.enabled) {
                    menuItem.icon.setVisibility(View.VISIBLE);
                    menuItem.label.setVisibility(View.GONE);
                    return;
                }
                menuItem.label.setVisibility(View.GONE);
                menuItem.icon.setVisibility(View.VISIBLE);
            }
        }
    }
}
