/*
 * Custom FrameLayout with a main button at the bottom-left corner. For each added item it has an
 * icon that slides out along an arc to a label placed at that arc point. The constructor reads the
 * styled attributes and builds the main button's open and close rotations. addItems works out each
 * item's offset and builds its show, hide and click animations. Clicks reach the menu through
 * MenuClickListener. When an item's click animation starts, onAnimationStart reports the item to
 * the registered MenuSelectListener, and may first close the menu.
 */
package android.view.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import menu.MenuAnimationListener;
import menu.MenuClickListener;
import menu.MenuItem;
import menu.MenuSelectListener;
import menu.SavedState;
import menu.VisibilityAnimationListener;

// A main button that fans its items out on an arc; a click on an item reports the item's id.
public class SatelliteMenu extends FrameLayout implements Animation.AnimationListener {
    public final AtomicBoolean animating = new AtomicBoolean(false);
    /**
     * Restored from saved state. onAnimationStart closes the menu only while this is true.
     */
    public boolean expanded;
    public final ImageView mainImage;
    /**
     * openRotation turns 0 to -135 degrees and closeRotation turns back, both about the image
     * centre, and each keeps its end angle.
     */
    public final Animation closeRotation, openRotation;
    public final List<MenuItem> menuItems = new ArrayList<>();
    /**
     * An item's icon and its label both map to that item, so any clicked view leads back to its
     * MenuItem.
     */
    private final HashMap<View, MenuItem> viewToItemMap = new HashMap<>();
    private MenuSelectListener listener;
    private boolean closeOnClick;
    /**
     * The duration is in milliseconds and the distance in pixels, and addItems reads both when it
     * builds animations and offsets.
     */
    private int expandDuration, satelliteDistance;
    private float totalSpacingDegree;

    public SatelliteMenu(Context context) {
        this(context, null);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SatelliteMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults apply when an attribute is absent: close on click true, 400 ms, 200 px and 90
        // degrees.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SatelliteMenu, defStyle, 0);
        closeOnClick = a.getBoolean(R.styleable.SatelliteMenu_closeOnClick, true);
        expandDuration = a.getInt(R.styleable.SatelliteMenu_expandDuration, 400);
        satelliteDistance = a.getDimensionPixelSize(R.styleable.SatelliteMenu_satelliteDistance, 200);
        totalSpacingDegree = a.getFloat(R.styleable.SatelliteMenu_totalSpacingDegree, 90f);
        mainImage = new ImageView(context);
        mainImage.setImageDrawable(a.getDrawable(R.styleable.SatelliteMenu_mainImage));
        a.recycle();
        // These run after expandDuration has been read, because rotation() copies it into each
        // animation.
        openRotation = rotation(0, -135);
        closeRotation = rotation(-135, 0);
        mainImage.setOnClickListener(new MenuClickListener(this, 0));
        // Makes FrameLayout measure GONE children too, so the menu's size already covers the
        // hidden items.
        setMeasureAllChildren(true);
        addView(mainImage, corner());
    }

    private Animation rotation(float from, float to) {
        Animation rotation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(expandDuration);
        rotation.setFillAfter(true);
        rotation.setAnimationListener(new MenuAnimationListener(this));
        return rotation;
    }

    /**
     * Returns new wrap-content params anchored bottom-left on every call; every child starts from
     * this corner.
     */
    private static LayoutParams corner() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
    }

    /**
     * Returns the live map, so changes made through it affect the menu.
     */
    public Map getViewToItemMap() {
        return viewToItemMap;
    }

    public void setOnItemClickedListener(MenuSelectListener listener) {
        this.listener = listener;
    }

    public void addItems(List<SatelliteMenuItem> items) {
        int n = items.size();
        for (int k = 0; k < n; k++) {
            SatelliteMenuItem entry = items.get(k);
            MenuItem item = new MenuItem(entry.id, entry.drawableRes);
            // Under four items the arc leaves a gap at both ends; from four up it uses both ends.
            // Example at 90 degrees: 3 items give 22.5, 45 and 67.5; 5 items give 0, 22.5, 45,
            // 67.5 and 90.
            double angle = Math.toRadians(n < 4 ? totalSpacingDegree / (n + 1) * (k + 1) : totalSpacingDegree / (n - 1) * k);
            // Example: 200 px at 45 degrees gives x = y = round(141.42) = 141.
            int x = (int) Math.round(satelliteDistance * Math.cos(angle));
            int y = (int) Math.round(satelliteDistance * Math.sin(angle));
            item.icon = new ImageView(getContext());
            item.label = new ImageView(getContext());
            // The label sits at the arc point as margins measured from the bottom-left corner.
            LayoutParams labelParams = corner();
            labelParams.leftMargin = x;
            labelParams.bottomMargin = y;
            // The icon and the label get the same image, start hidden and are both registered in
            // viewToItemMap.
            for (ImageView view : new ImageView[]{item.icon, item.label}) {
                view.setImageResource(entry.drawableRes);
                view.setVisibility(View.GONE);
                viewToItemMap.put(view, item);
                addView(view, view == item.label ? labelParams : corner());
            }
            // Moves the icon from the corner to the label's offset. y is negated because screen y
            // grows downward.
            item.showAnimation = new TranslateAnimation(0, x, 0, -y);
            item.showAnimation.setAnimationListener(new VisibilityAnimationListener(item.icon, false, viewToItemMap));
            item.hideAnimation = new TranslateAnimation(x, 0, -y, 0);
            item.hideAnimation.setAnimationListener(new VisibilityAnimationListener(item.icon, true, viewToItemMap));
            item.showAnimation.setDuration(expandDuration);
            item.hideAnimation.setDuration(expandDuration);
            // Grows the view to 1.5 times its size about its centre.
            item.clickAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            item.clickAnimation.setDuration(expandDuration);
            // This menu is the listener, which is how onAnimationStart learns that an item was
            // clicked.
            item.clickAnimation.setAnimationListener(this);
            item.label.setOnClickListener(new MenuClickListener(this));
            menuItems.add(item);
        }
        // Re-adding the main image makes it the last child, so FrameLayout draws it above every
        // item.
        removeView(mainImage);
        addView(mainImage, corner());
    }

    @Override
    public void onAnimationStart(Animation animation) {
        for (MenuItem item : menuItems) {
            // The match is by identity, because each item owns its own click animation.
            if (item.clickAnimation == animation) {
                if (closeOnClick && expanded) {
                    // Runs the main button's click handling, as a user tap would, before the
                    // selection is reported.
                    mainImage.performClick();
                }
                if (listener != null) {
                    // No listener means the click only animates.
                    listener.onItemSelected(item.position);
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.expanded = expanded;
        state.totalSpacingDegree = totalSpacingDegree;
        state.satelliteDistance = satelliteDistance;
        state.expandDuration = expandDuration;
        state.closeOnClick = closeOnClick;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState written by onSaveInstanceState, or the cast throws.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        totalSpacingDegree = saved.totalSpacingDegree;
        satelliteDistance = saved.satelliteDistance;
        // Restored values only reach animations and offsets that addItems builds afterwards.
        expandDuration = saved.expandDuration;
        closeOnClick = saved.closeOnClick;
        expanded = saved.expanded;
        // Only the labels' visibility follows the restored expanded flag.
        for (MenuItem item : menuItems) {
            item.label.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
