/*
 * Extends FplQueryCriteria with a FlightPlanQuery status and five strings: adep, ades, aircraftId,
 * eobd and eobt. Each field starts null and its setter stores the value as given, so any subset
 * may be filled.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplQueryByKeysMarshaller.
 */
public class FplQueryByKeys extends FplQueryCriteria
{
    private FlightPlanQuery status;
    private String adep;
    private String ades;
    /**
     * Named aircraftId here, whereas FlightPlanKeys and EfpmGroupInfo use aircId for a string
     * field. Values cannot be copied between these classes by matching field names alone.
     */
    private String aircraftId;
    private String eobd;
    private String eobt;

    public FlightPlanQuery getStatus()
    {
        return status;
    }

    public void setStatus(FlightPlanQuery status)
    {
        this.status = status;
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

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getEobd()
    {
        return eobd;
    }

    public void setEobd(String eobd)
    {
        this.eobd = eobd;
    }

    public String getEobt()
    {
        return eobt;
    }

    public void setEobt(String eobt)
    {
        this.eobt = eobt;
    }
}
