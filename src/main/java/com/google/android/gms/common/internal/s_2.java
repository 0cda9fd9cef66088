/*
 * Holder of one string b; toString wraps it in angle brackets, so "x" gives "<x>" and null gives
 * "<null>".
 */
package com.google.android.gms.common.internal;

/** Named marker object; also the SDK info record (b = version). */
public final class s_2 {
    public String b;

    public s_2() {
    }

    public s_2(String symbol) {
        this.b = symbol;
    }

    @Override
    public String toString() {
        return "<" + b + ">";
    }
}
