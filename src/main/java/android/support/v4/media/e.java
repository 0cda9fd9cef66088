package android.support.v4.media;

// String concatenation helpers.
public final class e {
    public static String d(String prefix, int n) {
        return prefix + n;
    }

    public static String l(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
