/*
 * Holds two untyped values, b and c, and passes them in that order to one of two static calls,
 * chosen by whether the object is used as a Function or as a future Resolver.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;

import async.DeferredValue;

public final class a_2 implements CallbackToFutureAdapter.Resolver, Function {
    public final Object b;
    public final Object c;

    public a_2(Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return AppLovinAdImpl.b((String) this.b, (String) this.c, (ql) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Here b must be a DeferredValue, while apply needs it to be a String, so an instance
        // suits only one of the two uses.
        return CoroutineAdapterKt.a((DeferredValue) this.b, this.c, completer);
    }
}
