/*
 * Holds a tv id, a tv set id, a reference location and a period as independent nullable fields.
 * Setting tvId does not clear tvSetId, nor the reverse, so both can be present at once.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by ReroutingTvMarshaller.
 */
public class ReroutingTv
{
    private String tvId;
    private String tvSetId;
    private ReferenceLocationIdentifier refLocationId;
    /**
     * Holds the same Period object passed to setPeriod, with no copy made.
     */
    private Period period;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public String getTvSetId()
    {
        return tvSetId;
    }

    public void setTvSetId(String tvSetId)
    {
        this.tvSetId = tvSetId;
    }

    public ReferenceLocationIdentifier getRefLocationId()
    {
        return refLocationId;
    }

    public void setRefLocationId(ReferenceLocationIdentifier refLocationId)
    {
        this.refLocationId = refLocationId;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }
}
