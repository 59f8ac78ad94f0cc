/*
 * Holds the filters of an event history query: an ifplId, three pattern strings and an optional
 * eobd stored as a primitive long with a separate presence flag. The strings stay null until set.
 * The flag is what tells an unset eobd apart from a value of zero.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by EventHistoryQueryMarshaller.
 */
public class EventHistoryQuery
{
    private String ifplId;
    private String aircraftIdRegExp;
    private String adepRegExp;
    private String adesRegExp;
    private long eobd;
    /**
     * True until setEobd runs, and getEobd returns 0 while this is true, so callers check
     * isEobdNull first.
     */
    private boolean eobdNull = true;

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public String getAircraftIdRegExp()
    {
        return aircraftIdRegExp;
    }

    public void setAircraftIdRegExp(String aircraftIdRegExp)
    {
        this.aircraftIdRegExp = aircraftIdRegExp;
    }

    public String getAdepRegExp()
    {
        return adepRegExp;
    }

    public void setAdepRegExp(String adepRegExp)
    {
        this.adepRegExp = adepRegExp;
    }

    public String getAdesRegExp()
    {
        return adesRegExp;
    }

    public void setAdesRegExp(String adesRegExp)
    {
        this.adesRegExp = adesRegExp;
    }

    public long getEobd()
    {
        return eobd;
    }

    public boolean isEobdNull()
    {
        return eobdNull;
    }

    public void setEobd(long eobd)
    {
        this.eobd = eobd;
        eobdNull = false;
    }
}
