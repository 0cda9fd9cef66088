/*
 * Wraps a MeasurementApi and forwards every call to it unchanged, passing the arguments in the
 * same order and returning its result as is. The class adds no state or checks of its own. Any
 * rule on call order, such as pairing beginScope with endScope, is kept by the wrapped session.
 */
package measurement;

import android.os.Bundle;

import remoteconfig.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends AbstractMeasurement
{
    /**
     * Set once in the constructor and never replaced. A null session is not rejected here, so the
     * first forwarded call would then throw a NullPointerException.
     */
    public final MeasurementApi session;

    public MeasurementDelegate(MeasurementApi session)
    {
        this.session = session;
    }

    @Override
    public final int getMaxEntries(String origin)
    {
        return this.session.getMaxEntries( origin );
    }

    @Override
    public final void endScope(String name)
    {
        this.session.endScope(name);
    }

    @Override
    public final List getEntries(String name, String origin)
    {
        return this.session.getEntries( name, origin );
    }

    @Override
    public final Map getProperties(String name, String origin, boolean includeInternal)
    {
        return this.session.getProperties( name, origin, includeInternal );
    }

    @Override
    public final void putEntry(Bundle bundle)
    {
        this.session.putEntry( bundle );
    }

    @Override
    public final void logEvent(String origin, Bundle params, String name)
    {
        // logEvent and clearEntry take their arguments in different orders, and each is passed
        // through exactly as received.
        this.session.logEvent( origin, params, name );
    }

    @Override
    public final void clearEntry(String name, Bundle params, String origin)
    {
        this.session.clearEntry( name, params, origin );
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
    public final void beginScope(String name)
    {
        this.session.beginScope( name );
    }
}
