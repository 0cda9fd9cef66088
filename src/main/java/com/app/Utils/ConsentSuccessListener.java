/*
 * After a successful consent info update, loads and shows the UMP form when one is required,
 * passing a kind-1 ConsentFormDismissListener over the manager. When no form is available, it
 * reports consent complete at once. It reads manager.consentInfo, which must already be set.
 */
package com.app.Utils;

import android.app.Activity;

import app.callbacks.ConsentFormDismissListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Shows the consent form when one is available, otherwise continues startup. */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;

    public ConsentSuccessListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (manager.consentInfo.isConsentFormAvailable()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    (Activity) manager.context,
                    new ConsentFormDismissListener(manager, 1));
        } else {
            manager.callback.onConsentComplete();
        }
    }
}
