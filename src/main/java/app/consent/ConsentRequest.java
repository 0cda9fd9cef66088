package app.consent;

import java.util.List;

/** Consent request record. */
public final class ConsentRequest {
    public Object a;
    public boolean b;
    public Object c;
    public String d;
    public String e;
    public Object f;
    public Object g;
    public Object h;
    public List i;

    public ConsentRequest(int mode) {
    }
}
