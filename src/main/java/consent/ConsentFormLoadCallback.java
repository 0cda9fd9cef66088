/*
 * Has a single abstract method, so it can be implemented with a lambda.
 */
package consent;

import com.google.android.ump.FormError;

// Consent form load failure listener.
public interface ConsentFormLoadCallback {
    void onConsentFormLoadFailure(FormError error);
}
