/*
 * Decodes a file in two passes, first reading only its bounds and then decoding a subsampled copy.
 * For EXACTLY it then shrinks the bitmap to fit inside the target.
 */
package loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import loading.ScaleType;

// The image loader's decoder: samples a file down towards the target size.
public final class ImageDecoder {
    public ImageDecoder(boolean loggingEnabled, int kind) {
    }

    public final Bitmap decode(File file, ImageSize target, DisplayOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options decoding = new BitmapFactory.Options();
        decoding.inPreferredConfig = options.decodingOptions.inPreferredConfig;
        // Integer ratio of source to target, at least 1: a 4000x3000 image with a 1000x1000 target
        // gives max(4, 3) = 4, so about 1000x750 is decoded. A target width or height of 0 throws
        // ArithmeticException.
        decoding.inSampleSize = Math.max(1, Math.max(bounds.outWidth / target.width, bounds.outHeight / target.height));
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decoding);
        if (bitmap != null && options.scaleType == ScaleType.EXACTLY) {
            // The smaller ratio makes both sides fit: 1000x750 into 500x500 gives min(0.5, 0.667)
            // = 0.5, so 500x375.
            float scale = Math.min((float) target.width / bitmap.getWidth(), (float) target.height / bitmap.getHeight());
            // Only shrinks, never enlarges, and each side stays at least one pixel.
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
        }
        return bitmap;
    }
}
