/*
 * Exposes one static client token built with argument 2; loading the class also constructs a
 * second token and the profile and email scopes.
 */
package auth;

import clients.ClientToken;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final ClientToken scope = new ClientToken(2);
    static {
        new ClientToken(3);
        new Scope("profile");
        new Scope("email");
    }
}
