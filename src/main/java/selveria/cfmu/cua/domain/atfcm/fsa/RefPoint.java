/*
 * Describes a point by an identifier plus a bearing and a distance, each int with a flag marking
 * whether it was set, since an unset int reads as 0.
 */
package selveria.cfmu.cua.domain.atfcm.fsa;

/**
 * Domain value, written and read by RefPointMarshaller.
 */
public class RefPoint
{
    private String pointId;
    private int bearing;
    /**
     * Both flags start true and are cleared only by their own setters; bearing and distance are
     * tracked separately, so one may be set without the other.
     */
    private boolean bearingNull = true;
    private int distance;
    private boolean distanceNull = true;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    public int getBearing()
    {
        return bearing;
    }

    public boolean isBearingNull()
    {
        return bearingNull;
    }

    public void setBearing(int bearing)
    {
        this.bearing = bearing;
        bearingNull = false;
    }

    public int getDistance()
    {
        return distance;
    }

    public boolean isDistanceNull()
    {
        return distanceNull;
    }

    public void setDistance(int distance)
    {
        this.distance = distance;
        distanceNull = false;
    }
}
