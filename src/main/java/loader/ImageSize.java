/*
 * rotation % 180 swaps the sides for 90 and 270 degrees, so 400x300 at 90 becomes 300x400; kind is
 * ignored.
 */
package loader;

// A target image size; a rotation of 90 or 270 degrees swaps width and height.
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height, int kind, int rotation) {
        boolean swap = rotation % 180 != 0;
        this.width = swap ? height : width;
        this.height = swap ? width : height;
    }
}
