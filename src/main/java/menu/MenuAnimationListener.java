/*
 * Listens to a menu's animation and, when it ends, lets the menu accept toggle clicks again; the
 * start and repeat callbacks do nothing.
 */
package menu;

import android.view.animation.Animation;
import android.view.ext.SatelliteMenu;

public final class MenuAnimationListener implements Animation.AnimationListener {
    /**
     * Held strongly, unlike the weak reference MenuClickListener keeps in its item-click mode.
     */
    public final SatelliteMenu menu;

    public MenuAnimationListener(SatelliteMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        // Clearing animating lets MenuClickListener's compareAndSet accept the next toggle click.
        this.menu.animating.set(false);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
