/*
 * Lazy, thread-safe, memoizing wrapper around a ProviderHolder.
 */
package app.consent;

/** Computes the wrapped provider's value once and then keeps it. */
public final class CachingProvider implements ProviderRef {
    /**
     * This sentinel differs from every real result, so a null result is cached as well.
     */
    public static final Object UNSET = new Object();
    public ProviderHolder provider;
    public volatile Object value = UNSET;

    public CachingProvider(ProviderHolder provider) {
        this.provider = provider;
    }

    public static ProviderRef of(Object provider) {
        // An existing cache is returned as it is and never wrapped twice; any other argument must
        // be a ProviderHolder, or the cast throws.
        if (provider instanceof CachingProvider) return (CachingProvider) provider;
        return new CachingProvider((ProviderHolder) provider);
    }

    @Override
    public Object get() {
        // Double-checked locking. The volatile read skips the lock once a value is set, and the
        // second read under the lock lets only one thread call provider.get().
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
