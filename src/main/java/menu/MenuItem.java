/*
 * Holds one menu entry's icon and label views and the show, hide and click animations played on
 * it, plus two fixed ints set at construction.
 */
package menu;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class MenuItem {
    public Animation clickAnimation;
    public ImageView icon;
    public final int index;
    public ImageView label;
    public Animation hideAnimation;
    public final int position;
    public Animation showAnimation;

    public MenuItem(int position, int index) {
        this.index = index;
        this.position = position;
    }
}
