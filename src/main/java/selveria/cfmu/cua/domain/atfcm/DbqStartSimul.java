/*
 * Holds the fields needed to start a simulation: creatorAnuId, a name, a description and a Period.
 * All are plain references, set and read directly and null until assigned, with no length or
 * emptiness check.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DbqStartSimulMarshaller.
 */
public class DbqStartSimul extends Query
{
    /**
     * A free string that this class does not check against any known id.
     */
    private String creatorAnuId;
    private String name;
    private String description;
    private Period period;

    public String getCreatorAnuId()
    {
        return creatorAnuId;
    }

    public void setCreatorAnuId(String creatorAnuId)
    {
        this.creatorAnuId = creatorAnuId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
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
