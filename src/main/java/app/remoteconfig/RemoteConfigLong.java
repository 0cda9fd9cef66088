/*
 * Shared singleton ConfigSupplier whose get calls x6.c.zza, then returns z6.a.b() unboxed as a
 * Long and boxed again as an Object.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.x6;
import com.google.android.gms.internal.measurement.z6;

public final class RemoteConfigLong implements ConfigSupplier {

    public static final RemoteConfigLong INSTANCE = new RemoteConfigLong();

    @Override
    public final Object get() {
        x6.c.zza();
        return ((Long) z6.a.b()).longValue();
    }
}
