package app.remoteconfig;

import java.util.Collections;
import java.util.List;

// Config flags.
public final class ConfigKeys {
    public static final ConfigSupplier REMOTE_CONFIG_CHECK = new ConfigSupplier() {
        @Override
        public Object get() {
            return Boolean.TRUE;
        }
    };
    public static final List keys = Collections.singletonList(REMOTE_CONFIG_CHECK);
}
