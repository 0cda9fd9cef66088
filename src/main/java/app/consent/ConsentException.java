/*
 * Checked exception that carries a numeric UMP error code and can be turned into a FormError.
 */
package app.consent;

import com.google.android.ump.FormError;

// A UMP error with an int code.
public class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Builds a new FormError from the code and the message on every call.
     */
    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
