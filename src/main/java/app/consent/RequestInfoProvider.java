/*
 * Creates a new RequestHolder on each get() from three holders, with the fixed argument 9. The
 * second holder is cast to ConsentInfoProvider and its get() is called directly, so any other
 * holder type there fails. ConsentComponent passes contextRef, signalsRef and providerRef.
 */
package app.consent;

import holders.RequestHolder;

public final class RequestInfoProvider implements Provider {
    public final ProviderHolder applicationProvider;
    public final ProviderHolder consentStoreProvider;
    public final ProviderHolder settingsProvider;

    public RequestInfoProvider(ProviderRef providerRefApp, ProviderRef providerRefCsStore, ProviderRef providerRefSettings) {
        this.applicationProvider = providerRefApp;
        this.consentStoreProvider = providerRefCsStore;
        this.settingsProvider = providerRefSettings;
    }

    @Override
    public final RequestHolder get() {
        BackgroundWorker application = (BackgroundWorker) applicationProvider.get();
        RequestHolder consentInfo = ((ConsentInfoProvider) consentStoreProvider).get();
        ConsentStore consentStore = (ConsentStore) settingsProvider.get();
        return new RequestHolder(application, consentInfo, consentStore, 9);
    }
}
