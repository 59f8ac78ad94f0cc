/*
 * Tags a FieldDataSet with the TrafficKind it belongs to; FlightData holds an array of these as
 * its flights.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;

/**
 * Domain value, written and read by KindedFieldDataSetMarshaller.
 */
public class KindedFieldDataSet
{
    private FieldDataSet data;
    /**
     * Null until set, so readers cannot assume that a data set carries a kind.
     */
    private TrafficKind trafficKind;

    public FieldDataSet getData()
    {
        return data;
    }

    public void setData(FieldDataSet data)
    {
        this.data = data;
    }

    public TrafficKind getTrafficKind()
    {
        return trafficKind;
    }

    public void setTrafficKind(TrafficKind trafficKind)
    {
        this.trafficKind = trafficKind;
    }
}
