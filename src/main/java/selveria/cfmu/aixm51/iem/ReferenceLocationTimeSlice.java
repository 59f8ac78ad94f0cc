/*
 * Extends FeatureTimeSlice with an id, a flight destination category, a LocationChoice giving the
 * location, an AirspaceLayer altitude range and a list of associated flows held as strings. Fields
 * start null and are stored as passed.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by ReferenceLocationTimeSliceMarshaller.
 */
public class ReferenceLocationTimeSlice extends FeatureTimeSlice
{
    private String id;
    private CodeFlightDestinationType category;
    /**
     * The LocationChoice is kept by reference, so later setter calls on that object, including
     * ones that switch its discriminant, change what this time slice reports.
     */
    private LocationChoice location;
    private AirspaceLayer altitudeRange;
    /**
     * The flows are held as strings, not as FlowTimeSlice objects.
     */
    private List<String> associatedFlows;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public CodeFlightDestinationType getCategory()
    {
        return category;
    }

    public void setCategory(CodeFlightDestinationType category)
    {
        this.category = category;
    }

    public LocationChoice getLocation()
    {
        return location;
    }

    public void setLocation(LocationChoice location)
    {
        this.location = location;
    }

    public AirspaceLayer getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AirspaceLayer altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }

    public List<String> getAssociatedFlows()
    {
        return associatedFlows;
    }

    public void setAssociatedFlows(List<String> associatedFlows)
    {
        this.associatedFlows = associatedFlows;
    }
}
