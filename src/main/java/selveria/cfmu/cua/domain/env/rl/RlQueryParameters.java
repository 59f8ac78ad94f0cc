/*
 * Adds four filters for reference locations to the common query parameters: an id pattern, a type,
 * a category and an altitude range. Each is an object reference, so null marks a filter that was
 * not given, and no separate Null flag is needed.
 */
package selveria.cfmu.cua.domain.env.rl;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;
import selveria.cfmu.cua.domain.env.ReferenceLocationType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by RlQueryParametersMarshaller.
 */
public class RlQueryParameters extends QueryParameters
{
    private String idPattern;
    /**
     * Same enum as the location's own RLType, so a value can be copied straight from a location
     * into a query.
     */
    private ReferenceLocationType type;
    private ReferenceLocationCategory category;
    /**
     * Uses the same AltitudeRange type as the location's altitudeRange field.
     */
    private AltitudeRange altitudeRange;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public ReferenceLocationType getType()
    {
        return type;
    }

    public void setType(ReferenceLocationType type)
    {
        this.type = type;
    }

    public ReferenceLocationCategory getCategory()
    {
        return category;
    }

    public void setCategory(ReferenceLocationCategory category)
    {
        this.category = category;
    }

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }
}
