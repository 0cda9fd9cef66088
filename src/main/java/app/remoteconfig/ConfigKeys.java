/*
 * Constant flag suppliers. REMOTE_CONFIG_CHECK always supplies TRUE, so isFlagEnabled reports it
 * as on.
 */
package app.remoteconfig;

// Config flags.
public final class ConfigKeys {
    public static final ConfigSupplier REMOTE_CONFIG_CHECK = new ConfigSupplier() {
        @Override
        public Object get() {
            return Boolean.TRUE;
        }
    };
}
