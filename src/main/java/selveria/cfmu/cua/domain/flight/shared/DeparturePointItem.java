/*
 * Describes the departure end of a route as a RouteItemValue subtype: an Aerodrome, its
 * ProfilePointData and two optional booleans. Each boolean has its own flag that starts true and
 * is cleared only by the matching setter. A false from getVfr or getOat therefore means nothing
 * unless isVfrNull or isOatNull is false.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DeparturePointItemMarshaller.
 */
public class DeparturePointItem extends RouteItemValue
{
    private Aerodrome adep;
    private ProfilePointData pointProfile;
    private boolean vfr;
    private boolean vfrNull = true;
    private boolean oat;
    private boolean oatNull = true;

    public Aerodrome getAdep()
    {
        return adep;
    }

    public void setAdep(Aerodrome adep)
    {
        this.adep = adep;
    }

    public ProfilePointData getPointProfile()
    {
        return pointProfile;
    }

    public void setPointProfile(ProfilePointData pointProfile)
    {
        this.pointProfile = pointProfile;
    }

    public boolean getVfr()
    {
        return vfr;
    }

    public boolean isVfrNull()
    {
        return vfrNull;
    }

    public void setVfr(boolean vfr)
    {
        this.vfr = vfr;
        vfrNull = false;
    }

    public boolean getOat()
    {
        return oat;
    }

    public boolean isOatNull()
    {
        return oatNull;
    }

    public void setOat(boolean oat)
    {
        this.oat = oat;
        oatNull = false;
    }
}
