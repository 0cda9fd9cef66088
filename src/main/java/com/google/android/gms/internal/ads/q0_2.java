/*
 * Works either as a byte-sized memory cache of bitmaps keyed by string or as a URL opener,
 * depending on the constructor. get and put use the LruCache that only the int constructor builds,
 * while open needs no state.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

// q0_2(int) is the loader's memory cache (bytes), q0_2(Context) its downloader.
public final class q0_2 {
    public final LruCache<String, Bitmap> cache;

    public q0_2(int maxBytes) {
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counting each bitmap's byte count makes maxBytes a memory budget; when the total
                // passes it, the least recently used entries are evicted.
                return value.getByteCount();
            }
        };
    }

    public q0_2(Context context) {
        cache = null;
    }

    public final Bitmap get(String key) {
        return cache.get(key);
    }

    public final void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }

    public final InputStream open(String uri) throws IOException {
        URLConnection connection = new URL(uri).openConnection();
        // Gives up after 5 seconds to connect or 20 seconds without data; the caller must close
        // the returned stream.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(20000);
        return connection.getInputStream();
    }
}
