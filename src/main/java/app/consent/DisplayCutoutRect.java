/*
 * Plain mutable rectangle whose four edges start at zero until they are assigned.
 */
package app.consent;

/** A display cutout's bounding rectangle in pixels. */
public final class DisplayCutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
