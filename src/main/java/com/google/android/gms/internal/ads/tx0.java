/*
 * Fluent builder whose a and e return this for chaining, while d ends the chain with a new ox0 on
 * each call.
 */
package com.google.android.gms.internal.ads;

/** Builder of stage futures. */
public class tx0 {
    public tx0 a(Object stage, Object input, Object request) {
        return this;
    }

    public tx0 e(Object callback) {
        return this;
    }

    public ox0 d() {
        return new ox0();
    }
}
