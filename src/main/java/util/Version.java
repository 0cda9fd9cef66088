/*
 * Fixed version 1.8.22 packed into a single int code, which comparison, equality and hashing all
 * use.
 */
package util;

import ranges.NumberRange;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int code;
    public Version() {
        int major = 1;
        int minor = 8;
        int patch = 22;
        // Each component must not exceed the end of the range 0 to 255, so it fits in the 8 bits
        // it is shifted into.
        boolean valid = major <= (new NumberRange(0, 255)).end && minor <= (new NumberRange(0, 255)).end && patch <= (new NumberRange(0, 255)).end;
        if (!valid) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
        }
        // Packs the parts as major << 16, plus minor << 8, plus patch. For 1.8.22 this gives 65536
        // + 2048 + 22 = 67606.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        Version other = (Version) obj;
        com.bumptech.glide.d_2.checkNotNullParameter(other, "other");
        // Codes are at most 16777215, so the difference of two codes cannot overflow an int.
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Version && this.code == ((Version)other).code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // The returned text is fixed and matches the components set in the constructor.
        return "1.8.22";
    }
}
