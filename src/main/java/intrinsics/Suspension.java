/*
 * A new private object, so no other value can be identical to it.
 */
package intrinsics;

/** Marker returned by a suspended block, compared by identity. */
public final class Suspension {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
