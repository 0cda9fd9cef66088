/*
 * Row holder kept in a view's tag so a recycled cell reuses its thumbnail reference.
 */
package gallery;

import android.widget.ImageView;

public final class ViewHolder {
    public ImageView thumbnail;

}
