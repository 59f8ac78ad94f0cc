/*
 * Groups four flight key fields: the aircraftId, adep and ades strings plus an iobdt DateTime. All
 * start null, and the setters store values unchecked. iobdt is an AbstractDate, so its
 * isTimeNull() shows separately whether its time was set.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by FlightKeysMarshaller.
 */
public class FlightKeys
{
    private String aircraftId;
    private String adep;
    private String ades;
    private DateTime iobdt;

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

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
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
