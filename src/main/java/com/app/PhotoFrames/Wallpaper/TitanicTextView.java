/*
 * TextView that stores a mask position and a sinking flag for drawing, and calls a setup callback
 * the first time it gets a nonzero size. The get/set pairs for maskX and maskY let a property
 * animator drive them by name. Each setter invalidates, so the view redraws with the new value.
 */
package com.app.PhotoFrames.Wallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// Text view animated by its maskX/maskY properties; reports once when it first gets a size.
public class TitanicTextView extends TextView {
    public interface AnimationSetupCallback {
        void onSetupAnimation(TitanicTextView v);
    }

    public boolean setupDone, sinking;
    public float maskX, maskY;
    public AnimationSetupCallback callback;

    public TitanicTextView(Context context) {
        super(context);
    }

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitanicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAnimationSetupCallback(AnimationSetupCallback callback) {
        this.callback = callback;
    }

    public void setSinking(boolean sinking) {
        this.sinking = sinking;
    }

    public float getMaskX() {
        return maskX;
    }

    public void setMaskX(float maskX) {
        this.maskX = maskX;
        invalidate();
    }

    public float getMaskY() {
        return maskY;
    }

    public void setMaskY(float maskY) {
        this.maskY = maskY;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setupDone stays true once set, so later resizes don't call back again, and a zero size
        // before layout is skipped. Sizes 0x0, then 300x80, then 400x80 call back only at 300x80.
        if (!setupDone && w > 0 && h > 0) {
            setupDone = true;
            // The callback must be set before the first nonzero size; one set later is never
            // called.
            if (callback != null) callback.onSetupAnimation(this);
        }
    }
}
