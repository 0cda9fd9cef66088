// Stand-in for the Google measurement SDK: only its engine field b is used.
package com.google.android.gms.measurement.internal;

import app.remoteconfig.AppMeasurementEngine;

public class AppMeasurementDynamiteService {
    public AppMeasurementEngine b;
}
