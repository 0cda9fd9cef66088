/*
 * One shared static ImageSize constant; every reader gets the same instance.
 */
package sizes;

import loader.ImageSize;

// The largest bitmap size the loader assumes.
public final class SizeLimits {
    public static final ImageSize maxSize = new ImageSize(2048, 2048, 3, 0);
}
