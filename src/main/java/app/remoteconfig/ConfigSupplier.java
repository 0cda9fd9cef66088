/*
 * Supplies one flag value; isFlagEnabled treats only Boolean.TRUE as on.
 */
package app.remoteconfig;

// Supplies one config flag value.
public interface ConfigSupplier {
    Object get();
}
