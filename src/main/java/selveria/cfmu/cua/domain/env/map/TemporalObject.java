/*
 * Abstract base that gives its subclasses a uid, a bid and a validity period. The setters store
 * values as given, so uniqueness and consistency of the ids are left to callers.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by TemporalObjectMarshaller.
 */
public abstract class TemporalObject
{
    private String uid;
    private String bid;
    private Period validityPeriod;

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public Period getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(Period validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }
}
