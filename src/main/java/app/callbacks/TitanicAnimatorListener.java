/*
 * Animation listener that, when the animation ends, turns off the TitanicTextView's sinking state,
 * schedules a redraw and clears the c_2 field on the holder's d object.
 */
package app.callbacks;

import android.animation.Animator;
import android.support.v4.media.j_2;

import com.app.PhotoFrames.Wallpaper.TitanicTextView;
import com.google.android.gms.internal.measurement.n3;

public final class TitanicAnimatorListener implements Animator.AnimatorListener {
    public final j_2 holder;

    public TitanicAnimatorListener(j_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation is
     * reset here too.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ((TitanicTextView) this.holder.c).setSinking(false);
        ((TitanicTextView) this.holder.c).postInvalidateOnAnimation();
        ((n3) this.holder.d).c_2 = null;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
