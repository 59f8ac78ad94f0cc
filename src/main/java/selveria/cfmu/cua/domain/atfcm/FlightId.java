/*
 * Names one flight by aircraftId, adep and an iobt DateTime. Several classes here, such as
 * ForceFlightInRegulation, hold one as their flight. It does not override equals or hashCode, so
 * two keys with the same fields are still compared by identity.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FlightIdMarshaller.
 */
public class FlightId
{
    private String aircraftId;
    private String adep;
    private DateTime iobt;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
    }
}
