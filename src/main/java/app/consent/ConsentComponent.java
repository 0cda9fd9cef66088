/*
 * Keeps a fixed set of dependency fields and hands out one process-wide instance through
 * getInstance. The one-argument constructor builds a graph of providers from an Application, where
 * each provider is made from fields already assigned above it. The twelve-argument constructor
 * stores the given objects as they are. requestSignals fills a bundle with optional extras and
 * builds a signals result from it through buildSignals. It then passes that result, a request
 * input and the same bundle into a staged chain. Both request methods cast the fields to the types
 * that the twelve-argument constructor stores.
 */
package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.jo1;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.ox0;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.sx0;
import com.google.android.gms.internal.ads.tx0;
import com.google.android.gms.internal.ads.vq1;
import com.google.android.gms.internal.ads.wa0;
import com.google.android.gms.internal.measurement.n3;

import defaults.SharedProvider;
import holders.RequestHolder;
import listeners.ListenerWrapper;
import pools.ExecutorSource;
import signals.RequestInput;

import java.util.ArrayList;

public final class ConsentComponent {
    public final Object selfRef;
    public final Object utilsRef;
    public final Object contextRef;
    public final Object infoRef;
    public final Object parcelRef;
    public final Object requestRef;
    public final Object signalsRef;
    public final Object lifecycleRef;
    public final Object dispatcherRef;
    public final Object providerRef;
    public final Object debugRef;
    public final Object applicationHolder;
    /**
     * Set once, under the class lock in getInstance, and returned unchanged by every later call.
     */
    public static ConsentComponent instance;

    /**
     * Each argument goes into a field with no checks, so nulls are kept. The pairings below decide
     * which object each cast in requestSignals and buildSignals receives.
     */
    public ConsentComponent(
        tx0 futureFactory,
        VersionInfoParcel versionInfoParcel,
        ApplicationInfo applicationInfo,
        String text,
        ArrayList items,
        PackageInfo packageInfo,
        jo1 configSource,
        zzj adUtil,
        String extraText,
        it0 signalSource,
        jw0 requestConfig,
        wa0 initializer
        ) {
        this.selfRef = futureFactory;
        this.applicationHolder = versionInfoParcel;
        this.providerRef = applicationInfo;
        this.dispatcherRef = text;
        this.debugRef = items;
        this.infoRef = packageInfo;
        this.requestRef = configSource;
        this.contextRef = extraText;
        this.signalsRef = signalSource;
        this.utilsRef = adUtil;
        this.parcelRef = requestConfig;
        this.lifecycleRef = initializer;
    }

    public ConsentComponent(Application app) {
        this.selfRef = this;
        if (app != null) {
            this.applicationHolder = new vq1(app);
            // providerRef is built from applicationHolder. requestRef, signalsRef, utilsRef,
            // parcelRef and lifecycleRef all use it, so it has to exist before any of them.
            this.providerRef = CachingProvider.of(new TaggedProvider((ProviderRef) this.applicationHolder, 0));
            this.dispatcherRef = CachingProvider.of(SharedProvider.instance);
            this.debugRef = new ListenerWrapper(this, 24);
            ExecutorSource execUtils = ConsentUtils.cachedPool;
            this.infoRef = CachingProvider.of(new n3(this.debugRef, execUtils, 27));
            this.requestRef = new ConsentRequestBuilderProvider((ProviderRef) this.applicationHolder, (ProviderRef) this.providerRef);
            this.contextRef = CachingProvider.of(new TaggedProvider(execUtils, 2));
            this.signalsRef = new ConsentInfoProvider((ProviderRef) this.applicationHolder, (ProviderRef) this.providerRef);
            // RequestInfoProvider casts its second holder to ConsentInfoProvider, and signalsRef
            // is one, so these two must stay paired.
            this.utilsRef = new RequestInfoProvider((ProviderRef) this.contextRef, (ProviderRef) this.signalsRef, (ProviderRef) this.providerRef);
            // Takes seven fields, all assigned above, so this step has to stay after them.
            // lifecycleRef below needs parcelRef in turn.
            this.parcelRef = new ConsentInformationProvider(
                (ProviderRef) this.applicationHolder,
                (ProviderRef) this.dispatcherRef,
                (ProviderRef) this.providerRef,
                (ProviderRef) this.infoRef,
                (ProviderRef) this.requestRef,
                (ProviderRef) this.utilsRef,
                (ProviderRef) this.contextRef
            );
            this.lifecycleRef = CachingProvider.of(new RequestHolder(this.providerRef, this.parcelRef, this.infoRef, 8));
            return;
        }
        // Reached only when app is null. No field is assigned on this path.
        throw new NullPointerException("instance cannot be null");
    }

    public static ConsentComponent getInstance(Context context) {
        // Locking on the class object means concurrent first calls create only one instance. The
        // context argument matters only on the first call.
        synchronized (ConsentComponent.class) {
            if (instance == null) {
                // The cast throws ClassCastException if the application context is not an
                // Application.
                Application app = (Application) context.getApplicationContext();
                // Dereferencing app makes a null application context fail here with
                // NullPointerException, before the constructor runs.
                app.getClass();
                instance = new ConsentComponent(app);
            }

            return instance;
        }
    }

    public final ox0 requestSignals() {
        ox0 signals;
        Bundle bundle = new Bundle();
        // Extras from parcelRef are copied only when this flag evaluates true and the extras are
        // not null. Otherwise the bundle passed on stays empty.
        if (((Boolean) zzba.zzc().a(qj.S1)).booleanValue()) {
            Bundle extras = ((jw0) this.parcelRef).s;
            if (extras != null) {
                bundle.putAll(extras);
            }
        }
        signals = buildSignals(bundle);
        tx0 futureFactory = (tx0) this.selfRef;
        // The bundle instance given to buildSignals is the same one passed into the e80 object,
        // together with the signals result built just above.
        return futureFactory.a(sx0.REQUEST_PARCEL, signals, (RequestInput) ((jo1) this.requestRef).zzb()).e(new e80(this, signals, bundle, 0)).d();
    }

    public final ox0 buildSignals(Bundle bundle) {
        ((wa0) this.lifecycleRef).zza();
        sx0 stage = sx0.SIGNALS;
        Bundle bundle2 = new Bundle();
        // The signal source receives the caller's bundle plus a new empty Bundle. Its result goes
        // with the SIGNALS stage and selfRef into d_2.j0, after the lifecycle call above has run.
        ox0 signals = com.bumptech.glide.d_2.j0(((it0) this.signalsRef).a(bundle, bundle2), stage, (tx0) this.selfRef).d();
        return signals;
    }
}
