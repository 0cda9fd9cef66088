/*
 * Single eagerly created instance; because get() returns itself, every lookup yields that same
 * object.
 */
package defaults;

import app.consent.ProviderRef;

/** Stateless shared provider; get() gives the instance itself. */
public final class SharedProvider implements ProviderRef {
    public static final SharedProvider instance = new SharedProvider();

    @Override
    public Object get() {
        return this;
    }
}
