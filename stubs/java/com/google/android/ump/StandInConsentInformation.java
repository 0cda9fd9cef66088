// Stand-in for the UMP SDK: the per-process consent state; only a test sets its fields.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class StandInConsentInformation implements ConsentInformation {
    // 0 unknown, 1 not required, 2 required, 3 obtained.
    public int consentStatus = 0;
    public boolean consentFormAvailable = false;
    public boolean canRequestAds = true;
    public PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    // The update always succeeds; an unknown status becomes "not required".
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            final OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        // The activity, parameters and failure listener are ignored; the SDK fetches the status
        // over the network and can call the failure listener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (consentStatus == 0) {
                    consentStatus = 1;
                }
                successListener.onConsentInfoUpdateSuccess();
            }
        });
    }

    @Override
    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    @Override
    public boolean canRequestAds() {
        return canRequestAds;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }
}
