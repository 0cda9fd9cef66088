package app.remoteconfig;

import com.google.android.gms.internal.measurement.q0_2;

// Engine start parameters.
public class MeasurementContext {
    public long startTime;
    public q0_2 initParams;
}
