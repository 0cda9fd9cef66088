/*
 * Mutable display record whose fields start at zero or null; the constructor ignores its mode
 * argument.
 */
package app.consent;

import java.util.List;

/** Display record of a consent request. */
public final class DeviceDisplayInfo {
    public int screenWidthDp;
    public int screenHeightDp;
    public float density;
    public List cutoutRects;

    public DeviceDisplayInfo(int mode) {
    }
}
