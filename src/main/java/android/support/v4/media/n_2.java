/*
 * Holds one boolean shared across the whole process; it is false until some code sets it.
 */
package android.support.v4.media;

// Process-wide switch read by j_2 task 0.
public final class n_2 {
    public static boolean b;
}
