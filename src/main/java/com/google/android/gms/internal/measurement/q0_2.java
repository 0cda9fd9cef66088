package com.google.android.gms.internal.measurement;

import android.os.Bundle;

// Init parameters: the init Bundle i.
public class q0_2 {
    public Bundle i;
}
