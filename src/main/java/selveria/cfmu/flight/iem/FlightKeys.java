/*
 * Groups five values for a flight: an int tact id, an aircraft id, adep and ades strings, and a
 * long iobdt. The two primitives carry flags that start true and are cleared by their setters, so
 * an unset tact id or iobdt reads as 0 but reports itself as null. The three strings are simply
 * null when unset.
 */
package selveria.cfmu.flight.iem;

/**
 * Domain value, written and read by FlightKeysMarshaller.
 */
public class FlightKeys
{
    private int tactId;
    private boolean tactIdNull = true;
    private String aircraftId;
    private String adep;
    private String ades;
    private long iobdt;
    private boolean iobdtNull = true;

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        tactIdNull = false;
    }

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

    public long getIobdt()
    {
        return iobdt;
    }

    public boolean isIobdtNull()
    {
        return iobdtNull;
    }

    public void setIobdt(long iobdt)
    {
        this.iobdt = iobdt;
        iobdtNull = false;
    }
}
