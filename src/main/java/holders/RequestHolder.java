/*
 * A ProviderRef whose get() depends on mode: mode 8 reads the three ProviderHolders in a, b and c
 * and builds a new mode 9 holder of their values on every call, and any other mode returns this.
 */
package holders;

import app.consent.ProviderHolder;
import app.consent.ProviderRef;

/** Mode 7: app-info record. Mode 8: provider of a mode 9 holder. Mode 9: holder of three values. */
public final class RequestHolder implements ProviderRef {
    public Object a;
    public Object b;
    public Object c;
    public final int mode;
    public String packageName;
    public String appLabel;
    public String versionCode;

    public RequestHolder(Object a, Object b, Object c, int mode) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.mode = mode;
    }

    /**
     * Leaves a, b, c and the string fields null; the second argument is not stored.
     */
    public RequestHolder(int mode, int unused) {
        this.mode = mode;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 8:
                // Here a, b and c must be ProviderHolders, or the casts throw ClassCastException.
                return new RequestHolder(((ProviderHolder) a).get(), ((ProviderHolder) b).get(), ((ProviderHolder) c).get(), 9);
            default:
                return this;
        }
    }
}
