/*
 * Options value with no settings, shared through one instance. Every EmptyOptions equals every
 * other and all of them share one fixed hash, so any instance can stand in for another as a key.
 */
package auth;

import api.ClientOptions;

import java.util.Arrays;
import java.util.Objects;

/** Options object with no values set. */
public final class EmptyOptions implements ClientOptions {

    /** Shared instance. */
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    /**
     * Any other EmptyOptions is equal, because every compared field pair is null against null and
     * so always matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        return Objects.equals(null, null)
                && Objects.equals(null, null)
                && Objects.equals(null, null)
                && Objects.equals(null, null)
                && Objects.equals(null, null);
    }

    /**
     * The hash comes from a constant array, so it is the same for every instance, which keeps it
     * consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
