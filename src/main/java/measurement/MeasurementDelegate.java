package measurement;

import android.os.Bundle;

import remoteconfig.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call unchanged to the wrapped MeasurementApi. It adds no checks, caching or
 * state, so behaviour and exceptions are those of session.
 */
public final class MeasurementDelegate extends AbstractMeasurement
{
    public final MeasurementApi session;

    public MeasurementDelegate(MeasurementApi session)
    {
        // session is not null-checked. A null value makes every forwarded call throw
        // NullPointerException.
        this.session = session;
    }

    @Override
    public final int getMaxEntries(String str)
    {
        return this.session.getMaxEntries( str );
    }

    @Override
    public final void endScope(String str)
    {
        this.session.endScope(str);
    }

    @Override
    public final List getEntries(String str, String str2)
    {
        return this.session.getEntries( str, str2 );
    }

    @Override
    public final Map getProperties(String str, String str2, boolean z)
    {
        return this.session.getProperties( str, str2, z );
    }

    @Override
    public final void putEntry(Bundle bundle)
    {
        this.session.putEntry( bundle );
    }

    @Override
    public final void logEvent(String str, Bundle bundle, String str2)
    {
        this.session.logEvent( str, bundle, str2 );
    }

    @Override
    public final void clearEntry(String str, Bundle bundle, String str2)
    {
        this.session.clearEntry( str, bundle, str2 );
    }

    @Override
    public final long generateId()
    {
        return this.session.generateId();
    }

    @Override
    public final String getCurrentName()
    {
        return this.session.getCurrentName();
    }

    @Override
    public final String getCurrentClassName()
    {
        return this.session.getCurrentClassName();
    }

    @Override
    public final String getInstanceId()
    {
        return this.session.getInstanceId();
    }

    @Override
    public final String getAppId()
    {
        return this.session.getAppId();
    }

    @Override
    public final void beginScope(String str)
    {
        this.session.beginScope( str );
    }
}
