/*
 * Service client callbacks that deliver either a sign-in result or a cancellation.
 */
package auth;

import api.ServiceClient;
import signin.SignInResult;

public interface AuthCallbacks extends ServiceClient {
    void onResult(SignInResult r);
    void onCancel();
}
