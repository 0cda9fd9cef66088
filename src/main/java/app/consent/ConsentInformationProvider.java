/*
 * Provider for the UMP ConsentInformation in the consent dependency graph.
 */
package app.consent;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/** Gives the UMP consent information of the provided application. */
public final class ConsentInformationProvider implements ProviderRef {
    public final ProviderHolder[] providers;

    public ConsentInformationProvider(ProviderRef application, ProviderRef dispatcher, ProviderRef consentStore,
                                      ProviderRef info, ProviderRef requestBuilder, ProviderRef requestInfo, ProviderRef worker) {
        // The index order fixes each dependency's slot, and get() relies on the application being
        // at index 0.
        this.providers = new ProviderHolder[] {application, dispatcher, consentStore, info, requestBuilder, requestInfo, worker};
    }

    @Override
    public Object get() {
        // Resolves the application provider and asks UserMessagingPlatform for its
        // ConsentInformation; the cast requires that provider to return a Context.
        return UserMessagingPlatform.getConsentInformation((Context) providers[0].get());
    }
}
