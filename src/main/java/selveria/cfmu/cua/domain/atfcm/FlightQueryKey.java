/*
 * Identifies a flight by aircraftId, adepId and an iobdt DateTime. It is shaped like FlightId,
 * with adepId and iobdt in place of adep and iobt. No conversion exists between the two classes,
 * and neither overrides equals, so instances compare by identity.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FlightQueryKeyMarshaller.
 */
public class FlightQueryKey
{
    private String aircraftId;
    private String adepId;
    private DateTime iobdt;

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

    public DateTime getIobdt()
    {
        return iobdt;
    }

    public void setIobdt(DateTime iobdt)
    {
        this.iobdt = iobdt;
    }
}
