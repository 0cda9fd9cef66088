/*
 * Abstract base that adds nothing to MeasurementApi; MeasurementDelegate extends it.
 */
package measurement;

import remoteconfig.MeasurementApi;

public abstract class AbstractMeasurement implements MeasurementApi
{
}
