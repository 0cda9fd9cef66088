/*
 * Mutable holder of a start time and init parameters, zero and null until set.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.MeasurementInitParams;

// Engine start parameters.
public class MeasurementContext {
    public long startTime;
    public MeasurementInitParams initParams;
}
