/*
 * Abstract base that gives each metadata kind a MetadataId and a validity Period;
 * DailyPlanMetadata, EnvReferenceLocationMetadata and FlightMetadata extend it with their own
 * subject.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by MetadataMarshaller.
 */
public abstract class Metadata
{
    private MetadataId id;
    private Period validityPeriod;

    public MetadataId getId()
    {
        return id;
    }

    public void setId(MetadataId id)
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
}
