/*
 * Adds an array of AirspaceType values and a single DateTime reference time to the inherited
 * reference period. Both start null and are stored as passed.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.AirspaceType;

/**
 * Domain value, written and read by LocatedInQueryParametersMarshaller.
 */
public class LocatedInQueryParameters extends QueryParameters
{
    /**
     * A null array and an empty one are distinct states here; the class does not turn one into the
     * other.
     */
    private AirspaceType[] objectSubTypes;
    private DateTime referenceTime;

    public AirspaceType[] getObjectSubTypes()
    {
        return objectSubTypes;
    }

    public void setObjectSubTypes(AirspaceType[] objectSubTypes)
    {
        this.objectSubTypes = objectSubTypes;
    }

    public DateTime getReferenceTime()
    {
        return referenceTime;
    }

    public void setReferenceTime(DateTime referenceTime)
    {
        this.referenceTime = referenceTime;
    }
}
