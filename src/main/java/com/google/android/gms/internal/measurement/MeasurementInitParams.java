/*
 * Holder of a single Bundle field, filled by the caller.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

// Init parameters: the init Bundle.
public class MeasurementInitParams {
    public Bundle bundle;
}
