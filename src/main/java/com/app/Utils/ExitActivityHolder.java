/*
 * Immutable holder of one activity reference, typed as Object, with no behavior.
 */
package com.app.Utils;

// Holds the activity that the exit path finishes.
public final class ExitActivityHolder {
    public final Object activity;

    public ExitActivityHolder(Object activity) {
        this.activity = activity;
    }
}
