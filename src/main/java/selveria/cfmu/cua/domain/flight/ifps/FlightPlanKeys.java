/*
 * Holds five strings, aircId, adep, ades, eobd and eobt, each stored exactly as given with no
 * trimming, case change or format check. Any of them may be null, since no setter or constructor
 * requires a value.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FlightPlanKeysMarshaller.
 */
public class FlightPlanKeys
{
    private String aircId;
    private String adep;
    private String ades;
    private String eobd;
    private String eobt;

    public String getAircId()
    {
        return aircId;
    }

    public void setAircId(String aircId)
    {
        this.aircId = aircId;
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
