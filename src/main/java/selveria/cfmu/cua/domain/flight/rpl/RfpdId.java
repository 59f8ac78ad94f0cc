/*
 * Identifies an item by a creation time plus an fpdId string. No equals or hashCode is defined, so
 * two instances with equal fields still compare by identity.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by RfpdIdMarshaller.
 */
public class RfpdId
{
    private DateTime creationTime;
    private String fpdId;

    public DateTime getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(DateTime creationTime)
    {
        this.creationTime = creationTime;
    }

    public String getFpdId()
    {
        return fpdId;
    }

    public void setFpdId(String fpdId)
    {
        this.fpdId = fpdId;
    }
}
