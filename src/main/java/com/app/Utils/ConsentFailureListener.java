/*
 * When the UMP consent info update fails, the error is ignored and the manager's startup callback
 * is told consent is complete, so startup continues without a form.
 */
package com.app.Utils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Continues startup when the consent information could not be updated. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager manager;

    public ConsentFailureListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        manager.callback.onConsentComplete();
    }
}
