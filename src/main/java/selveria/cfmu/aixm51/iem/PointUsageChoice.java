/*
 * Holds one of four references, three as strings and one as an AirspaceBorderCrossingObject, plus
 * a PointUsageChoiceDiscriminator that each setter sets to its own branch. The discriminant is
 * null until the first setter call.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by PointUsageChoiceMarshaller.
 */
public final class PointUsageChoice
{
    /**
     * Reflects only the last setter called, even when it was given null. Fields set earlier are
     * not cleared: after setBorder(b) and then setAirspace(a), getBorder still returns b while the
     * discriminant is Airspace.
     */
    private PointUsageChoiceDiscriminator discriminant;
    private String airspace;
    private String airportHeliport;
    private String airportHeliportSet;
    private AirspaceBorderCrossingObject border;

    public PointUsageChoiceDiscriminator getDiscriminant()
    {
        return discriminant;
    }

    public String getAirspace()
    {
        return airspace;
    }

    public void setAirspace(String airspace)
    {
        this.airspace = airspace;
        discriminant = PointUsageChoiceDiscriminator.Airspace;
    }

    public String getAirportHeliport()
    {
        return airportHeliport;
    }

    public void setAirportHeliport(String airportHeliport)
    {
        this.airportHeliport = airportHeliport;
        discriminant = PointUsageChoiceDiscriminator.AirportHeliport;
    }

    public String getAirportHeliportSet()
    {
        return airportHeliportSet;
    }

    public void setAirportHeliportSet(String airportHeliportSet)
    {
        this.airportHeliportSet = airportHeliportSet;
        discriminant = PointUsageChoiceDiscriminator.AirportHeliportSet;
    }

    public AirspaceBorderCrossingObject getBorder()
    {
        return border;
    }

    public void setBorder(AirspaceBorderCrossingObject border)
    {
        this.border = border;
        discriminant = PointUsageChoiceDiscriminator.Border;
    }
}
