/*
 * Keeps one of three kinds of point location and records in discriminant which kind was set last.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

import selveria.cfmu.cua.domain.atfcm.GeoPointLatLong;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by PointMarshaller.
 */
public final class Point
{
    /**
     * Null until any setter runs; each setter sets it to its own PointType, so the last setter
     * called wins. Example: setPublishedPoint then setGeoPoint leaves discriminant at geoPoint
     * while publishedPoint still holds its string, so readers must go by the discriminant, not by
     * which field is non-null.
     */
    private PointType discriminant;
    private String publishedPoint;
    private GeoPointLatLong geoPoint;
    private RefPoint refPoint;

    public PointType getDiscriminant()
    {
        return discriminant;
    }

    public String getPublishedPoint()
    {
        return publishedPoint;
    }

    public void setPublishedPoint(String publishedPoint)
    {
        this.publishedPoint = publishedPoint;
        discriminant = PointType.publishedPoint;
    }

    public GeoPointLatLong getGeoPoint()
    {
        return geoPoint;
    }

    public void setGeoPoint(GeoPointLatLong geoPoint)
    {
        this.geoPoint = geoPoint;
        discriminant = PointType.geoPoint;
    }

    public RefPoint getRefPoint()
    {
        return refPoint;
    }

    public void setRefPoint(RefPoint refPoint)
    {
        this.refPoint = refPoint;
        discriminant = PointType.refPoint;
    }
}
