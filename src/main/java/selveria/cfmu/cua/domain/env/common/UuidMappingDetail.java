/*
 * Works as a tagged union. Each setter stores its branch and sets the discriminant to the matching
 * UuidMappingType, so the last setter called decides which getter is meaningful. The discriminant
 * stays null until any setter runs. Setters clear no other branch, so a value stored earlier stays
 * readable through its getter after the discriminant has moved on. Readers should therefore switch
 * on getDiscriminant first.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by UuidMappingDetailMarshaller.
 */
public final class UuidMappingDetail
{
    /**
     * Null until the first setter runs. Passing null to a setter still sets the discriminant to
     * that setter's branch.
     */
    private UuidMappingType discriminant;
    private EnvObjectHeader envObject;
    private RouteSegmentUuidMapping routeSegment;
    private SpecialDayUuidMapping specialDay;
    private UndefinedUuidReason undefined;

    public UuidMappingType getDiscriminant()
    {
        return discriminant;
    }

    public EnvObjectHeader getEnvObject()
    {
        return envObject;
    }

    public void setEnvObject(EnvObjectHeader envObject)
    {
        this.envObject = envObject;
        // Set together with the field, so both always point to the same branch. For example,
        // setEnvObject(h) followed by setSpecialDay(d) leaves envObject as h but the discriminant
        // as SpecialDay.
        discriminant = UuidMappingType.EnvObject;
    }

    public RouteSegmentUuidMapping getRouteSegment()
    {
        return routeSegment;
    }

    public void setRouteSegment(RouteSegmentUuidMapping routeSegment)
    {
        this.routeSegment = routeSegment;
        discriminant = UuidMappingType.RouteSegment;
    }

    public SpecialDayUuidMapping getSpecialDay()
    {
        return specialDay;
    }

    public void setSpecialDay(SpecialDayUuidMapping specialDay)
    {
        this.specialDay = specialDay;
        discriminant = UuidMappingType.SpecialDay;
    }

    public UndefinedUuidReason getUndefined()
    {
        return undefined;
    }

    public void setUndefined(UndefinedUuidReason undefined)
    {
        this.undefined = undefined;
        discriminant = UuidMappingType.Undefined;
    }
}
