package util;

// Glide utility constants.
public final class GlideUtils {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
