/*
 * Handles clicks in three modes picked by kind: toggling a SatelliteMenu open or shut, playing a
 * tapped item's click animation, or opening a web link from an Activity_Updated. The toggle mode
 * works with MenuAnimationListener through the menu's animating flag, which blocks further toggles
 * until an animation ends.
 */
package menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ext.SatelliteMenu;

import com.app.PhotoFrames.Wallpaper.Activity_Updated;
import com.app.Utils.AdConfig;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 toggles the menu, 1 animates a clicked item, and any other value opens a link; target's
     * type must match the mode, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MenuClickListener(SatelliteMenu menu) {
        kind = 1;
        // Weakly held so this listener does not keep the menu alive; once the menu is collected,
        // clicks are ignored.
        target = new WeakReference(menu);
    }
    /**
     * For kind 0, callback must be a SatelliteMenu, and for other values an Activity_Updated; kind
     * 1 does not fit here, since case 1 expects a WeakReference.
     */
    public MenuClickListener(KeyEvent.Callback callback,int kind) {
        this.kind = kind;
        target = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                // Try the primary link first, fall back to the second one if nothing can handle it
                try {
                    startActivitySafely((Activity_Updated) target, new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.primaryUrl)));
                    return;
                } catch (ActivityNotFoundException e) {
                    // An ActivityNotFoundException from this second attempt is not caught and
                    // reaches the caller of onClick.
                    startActivitySafely((Activity_Updated) target, new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.fallbackUrl)));
                    return;
                }
            case 1:
                SatelliteMenu menu = (SatelliteMenu) ((WeakReference) target).get();
                if (menu != null) {
                    // The clicked view must be a key in the menu's view-to-item map.
                    v.startAnimation(((MenuItem) menu.getViewToItemMap().get(v)).clickAnimation);
                    return;
                }
                return;
            case 0:
                // compareAndSet ignores clicks while animating is true. It stays true until
                // something resets it, such as MenuAnimationListener.onAnimationEnd.
                if (((SatelliteMenu) target).animating.compareAndSet(false, true)) {
                    SatelliteMenu menu2 = (SatelliteMenu) target;
                    // When expanded is true the hide animations play; otherwise the show animations
                    // play.
                    if (menu2.expanded) {
                        menu2.mainImage.startAnimation(menu2.closeRotation);
                        Iterator<MenuItem> it = menu2.menuItems.iterator();
                        while (it.hasNext()) {
                            MenuItem menuItem = it.next();
                            menuItem.icon.startAnimation(menuItem.hideAnimation);
                        }
                    } else {
                        menu2.mainImage.startAnimation(menu2.openRotation);
                        Iterator<MenuItem> it2 = menu2.menuItems.iterator();
                        while (it2.hasNext()) {
                            MenuItem menuItem2 = it2.next();
                            menuItem2.icon.startAnimation(menuItem2.showAnimation);
                        }
                    }
                    // expanded is flipped after the animations start, so it names the state being
                    // animated toward.
                    menu2.expanded = !menu2.expanded;
                    return;
                }
                return;
        }
    }

    /**
     * Logs the call, returns without action when intent is null, and otherwise starts it on the
     * given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
