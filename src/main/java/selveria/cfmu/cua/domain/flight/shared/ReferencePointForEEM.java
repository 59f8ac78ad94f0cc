/*
 * Holds a reference string with a bearing and a DistanceNM distance. All three are objects, so
 * absence is null; unlike ReferencePoint there are no primitive fields and therefore no null
 * flags.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReferencePointForEEMMarshaller.
 */
public class ReferencePointForEEM
{
    private String reference;
    private Bearing bearing;
    private DistanceNM distance;

    public String getReference()
    {
        return reference;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public Bearing getBearing()
    {
        return bearing;
    }

    public void setBearing(Bearing bearing)
    {
        this.bearing = bearing;
    }

    public DistanceNM getDistance()
    {
        return distance;
    }

    public void setDistance(DistanceNM distance)
    {
        this.distance = distance;
    }
}
