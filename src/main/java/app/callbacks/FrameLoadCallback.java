/*
 * Image-load target for the MultiTouch editor. On success it shows the requested view and sets up
 * the editor's frame, bitmap and touch handling; on failure it turns the failure type into a toast
 * message.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.MultiTouch;
import com.google.android.gms.internal.measurement.u_2;

import imageerror.FailType;
import imagelistener.RequestTarget;

public final class FrameLoadCallback extends RequestTarget {
    public final MultiTouch touch;

    public FrameLoadCallback(MultiTouch touch) {
        super(29);
        this.touch = touch;
    }

    @Override
    public final void onLoaded(ImageView requestedImageView) {
        // The loading bar is hidden last, after the selected bitmap is shown and touch input on
        // the photo view is routed to the MultiTouch activity.
        requestedImageView.setVisibility(View.VISIBLE);
        touch.frameLayout = (FrameLayout) touch.findViewById(R.id.frame);
        touch.mainImage.setImageBitmap((Bitmap) touch.selection.bitmap);
        touch.photoView.setOnTouchListener(touch);
        touch.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(u_2 failure) {
        String errorMessage = null;
        // Messages follow the FailType ordinal, so reordering its constants changes them; an
        // ordinal outside 0 to 4 leaves the message null.
        switch (((FailType) failure.a).ordinal()) {
            case 1:
                errorMessage = "Image can't be decoded";
                break;
            case 2:
                errorMessage = "Downloads are denied";
                break;
            case 3:
                errorMessage = "Out Of Memory error";
                break;
            case 4:
                errorMessage = "Unknown error";
                break;
            case 0:
                errorMessage = "Input/Output error";
                break;
        }

        touch.helper.showToast(errorMessage);
    }
}
