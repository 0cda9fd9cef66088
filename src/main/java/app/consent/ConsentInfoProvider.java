/*
 * Factory provider that builds a RequestHolder from two dependencies.
 */
package app.consent;

import holders.RequestHolder;

/** Each get() holds the resolved application and consent store in a new holder. */
public final class ConsentInfoProvider implements ProviderRef {
    public final ProviderHolder applicationProvider;
    public final ProviderHolder consentStoreProvider;

    public ConsentInfoProvider(ProviderRef applicationProvider, ProviderRef consentStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.consentStoreProvider = consentStoreProvider;
    }

    @Override
    public RequestHolder get() {
        // Both providers are resolved on every call, so caching depends only on them; a new
        // RequestHolder is returned each time.
        return new RequestHolder(applicationProvider.get(), consentStoreProvider.get(), null, 9);
    }
}
