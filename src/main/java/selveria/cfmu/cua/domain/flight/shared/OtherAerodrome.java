/*
 * Combines an OtherAerodromeDesignatorKind with two forms of aerodrome reference: an
 * AerodromeNameLocation and a Point kept as firstLastPointOnRoute. Nothing here links kind to
 * which form is filled.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by OtherAerodromeMarshaller.
 */
public class OtherAerodrome
{
    /**
     * Setting kind does not clear or require either of the other two fields, so both can be filled
     * at once.
     */
    private OtherAerodromeDesignatorKind kind;
    private AerodromeNameLocation aerodromeNameLocation;
    private Point firstLastPointOnRoute;

    public OtherAerodromeDesignatorKind getKind()
    {
        return kind;
    }

    public void setKind(OtherAerodromeDesignatorKind kind)
    {
        this.kind = kind;
    }

    public AerodromeNameLocation getAerodromeNameLocation()
    {
        return aerodromeNameLocation;
    }

    public void setAerodromeNameLocation(AerodromeNameLocation aerodromeNameLocation)
    {
        this.aerodromeNameLocation = aerodromeNameLocation;
    }

    public Point getFirstLastPointOnRoute()
    {
        return firstLastPointOnRoute;
    }

    public void setFirstLastPointOnRoute(Point firstLastPointOnRoute)
    {
        this.firstLastPointOnRoute = firstLastPointOnRoute;
    }
}
