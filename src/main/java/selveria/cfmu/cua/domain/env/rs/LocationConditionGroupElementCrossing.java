/*
 * Group element whose locations are a CrossingLocationElement array, stored by reference. The
 * operand and reference flag come from LocationConditionGroupElement.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by LocationConditionGroupElementCrossingMarshaller.
 */
public class LocationConditionGroupElementCrossing extends LocationConditionGroupElement
{
    private CrossingLocationElement[] crossingLocation;

    public CrossingLocationElement[] getCrossingLocation()
    {
        return crossingLocation;
    }

    public void setCrossingLocation(CrossingLocationElement[] crossingLocation)
    {
        this.crossingLocation = crossingLocation;
    }
}
