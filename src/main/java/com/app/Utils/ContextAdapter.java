/*
 * Thin BaseContextAdapter subclass built from a context and a TakeImageMenuListener.
 */
package com.app.Utils;

import android.content.Context;

import adapters.BaseContextAdapter;
import app.callbacks.TakeImageMenuListener;

public final class ContextAdapter extends BaseContextAdapter {
    public ContextAdapter(Context context, TakeImageMenuListener listener) {
    }
}
