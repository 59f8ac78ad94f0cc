/*
 * Describes a point by a NonPublishedPointKind plus two forms, a ReferencePointForEEM and a
 * GeoPoint. The kind is not checked against which form is filled, so all three are stored and read
 * independently and start null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by NonPublishedPointMarshaller.
 */
public class NonPublishedPoint
{
    private NonPublishedPointKind kind;
    private ReferencePointForEEM refPoint;
    private GeoPoint geoPoint;

    public NonPublishedPointKind getKind()
    {
        return kind;
    }

    public void setKind(NonPublishedPointKind kind)
    {
        this.kind = kind;
    }

    public ReferencePointForEEM getRefPoint()
    {
        return refPoint;
    }

    public void setRefPoint(ReferencePointForEEM refPoint)
    {
        this.refPoint = refPoint;
    }

    public GeoPoint getGeoPoint()
    {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint)
    {
        this.geoPoint = geoPoint;
    }
}
