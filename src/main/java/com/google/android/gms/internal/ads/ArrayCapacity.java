/*
 * Computes a new capacity for array-backed builders from the old one and the required minimum.
 */
package com.google.android.gms.internal.ads;

/** Capacity growth of array builders. */
public final class ArrayCapacity {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // Grows by about half plus one, so 10 becomes 16.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // If that is still too small, jumps to the next power of two at or above minCapacity: old
        // 4 and min 20 give 7, then highestOneBit(19) << 1 = 32.
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        // An overflowed size turns negative and is capped at Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
