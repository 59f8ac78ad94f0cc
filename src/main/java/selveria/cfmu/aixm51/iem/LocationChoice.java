/*
 * Holds one of five location references, each a string, plus a FeatureType discriminant that each
 * setter updates to name its own branch. The discriminant is null until the first setter call.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by LocationChoiceMarshaller.
 */
public final class LocationChoice
{
    /**
     * Follows the last setter called, even when that setter is given null. Earlier branches keep
     * their strings: after setAirspace("A") and then setNavaid("N"), getAirspace still returns "A"
     * while the discriminant says Navaid.
     */
    private FeatureType discriminant;
    private String airportHeliport;
    private String airportHeliportSet;
    private String airspace;
    private String designatedPoint;
    private String navaid;

    public FeatureType getDiscriminant()
    {
        return discriminant;
    }

    public String getAirportHeliport()
    {
        return airportHeliport;
    }

    public void setAirportHeliport(String airportHeliport)
    {
        this.airportHeliport = airportHeliport;
        discriminant = FeatureType.AirportHeliport;
    }

    public String getAirportHeliportSet()
    {
        return airportHeliportSet;
    }

    public void setAirportHeliportSet(String airportHeliportSet)
    {
        this.airportHeliportSet = airportHeliportSet;
        discriminant = FeatureType.AirportHeliportSet;
    }

    public String getAirspace()
    {
        return airspace;
    }

    public void setAirspace(String airspace)
    {
        this.airspace = airspace;
        discriminant = FeatureType.Airspace;
    }

    public String getDesignatedPoint()
    {
        return designatedPoint;
    }

    public void setDesignatedPoint(String designatedPoint)
    {
        this.designatedPoint = designatedPoint;
        discriminant = FeatureType.DesignatedPoint;
    }

    public String getNavaid()
    {
        return navaid;
    }

    public void setNavaid(String navaid)
    {
        this.navaid = navaid;
        discriminant = FeatureType.Navaid;
    }
}
