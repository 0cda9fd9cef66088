/*
 * Creates a new ConsentRequestBuilder on every get(), reading the Application and ConsentStore
 * from its two holders at that moment. ConsentComponent passes applicationHolder and providerRef
 * into these holders.
 */
package app.consent;

import android.app.Application;

public final class ConsentRequestBuilderProvider implements Provider {
    public final ProviderHolder applicationProvider;
    public final ProviderHolder consentStoreProvider;

    public ConsentRequestBuilderProvider(ProviderRef providerRefApp, ProviderRef providerRefStore) {
        this.applicationProvider = providerRefApp;
        this.consentStoreProvider = providerRefStore;
    }

    @Override
    public final ConsentRequestBuilder get() {
        Application application = (Application) this.applicationProvider.get();
        ConsentStore consentStore = (ConsentStore) this.consentStoreProvider.get();
        return new ConsentRequestBuilder(application, consentStore);
    }
}
