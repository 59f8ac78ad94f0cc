/*
 * Groups an EnvReferenceLocationId and a validity Period with the TemporalObject entities that
 * make up the location.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.map.TemporalObject;

/**
 * Domain value, written and read by EnvReferenceLocationMarshaller.
 */
public class EnvReferenceLocation
{
    private EnvReferenceLocationId id;
    private Period validityPeriod;
    /**
     * setEntities stores the array it is handed, so later changes the caller makes to that array
     * show through getEntities; null until set.
     */
    private TemporalObject[] entities;

    public EnvReferenceLocationId getId()
    {
        return id;
    }

    public void setId(EnvReferenceLocationId id)
    {
        this.id = id;
    }

    public Period getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(Period validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public TemporalObject[] getEntities()
    {
        return entities;
    }

    public void setEntities(TemporalObject[] entities)
    {
        this.entities = entities;
    }
}
