/*
 * An immutable pair that addItems hands to the MenuItem constructor; drawableRes also becomes the
 * image of the item's two views.
 */
package android.view.ext;

// One satellite-menu entry as MultiTouch declares it: the id it reports and its image.
public final class SatelliteMenuItem {
    public final int id;
    public final int drawableRes;

    public SatelliteMenuItem(int id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }
}
