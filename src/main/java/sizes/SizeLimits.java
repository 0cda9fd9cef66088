package sizes;

import com.google.android.gms.internal.ads.u6;

// The largest bitmap size the loader assumes.
public final class SizeLimits {
    public static final u6 maxSize = new u6(2048, 2048, 3, 0);
}
