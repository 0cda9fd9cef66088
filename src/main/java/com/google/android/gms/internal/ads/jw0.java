/*
 * Holds one extras Bundle, s, with no behavior.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Request config holding extras. */
public class jw0 {
    public Bundle s;
}
