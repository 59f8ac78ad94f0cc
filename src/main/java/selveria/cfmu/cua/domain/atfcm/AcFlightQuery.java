/*
 * A FlightQuery variant that names a flight by aircraftId, adepId and adesId strings plus a
 * TimeHHMM time and a StatusYesNo useQueryPeriod; all five fields are set independently.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by AcFlightQueryMarshaller.
 */
public class AcFlightQuery extends FlightQuery
{
    private String aircraftId;
    private String adepId;
    private String adesId;
    /**
     * Held as a reference and null until setTime runs; TimeHHMM extends AbstractDate.
     */
    private TimeHHMM time;
    /**
     * AcFlightReply declares the same five fields with the same types, so values can be copied
     * between the two classes field by field.
     */
    private StatusYesNo useQueryPeriod;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdepId()
    {
        return adepId;
    }

    public void setAdepId(String adepId)
    {
        this.adepId = adepId;
    }

    public String getAdesId()
    {
        return adesId;
    }

    public void setAdesId(String adesId)
    {
        this.adesId = adesId;
    }

    public TimeHHMM getTime()
    {
        return time;
    }

    public void setTime(TimeHHMM time)
    {
        this.time = time;
    }

    public StatusYesNo getUseQueryPeriod()
    {
        return useQueryPeriod;
    }

    public void setUseQueryPeriod(StatusYesNo useQueryPeriod)
    {
        this.useQueryPeriod = useQueryPeriod;
    }
}
