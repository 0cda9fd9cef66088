/*
 * Mutable holder of one view wrapper, null until assigned.
 */
package imagetask;

import wrapper.ImageViewWrapper;

// Image task holding its target view.
public class CacheRequest {
    public ImageViewWrapper worker;
}
