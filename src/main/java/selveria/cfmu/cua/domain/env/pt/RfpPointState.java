/*
 * Extends the point state with a bearing and a distance, plus a reference-point header and an
 * array of headers. The bearing and distance are primitive ints, each paired with a flag that says
 * whether it was ever set. The array getter returns the stored array itself rather than a copy.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RfpPointStateMarshaller.
 */
public class RfpPointState extends PointState
{
    private int bearing;
    /**
     * True until setBearing runs. A fresh object gives getBearing() 0 with this flag true. After
     * setBearing(0) the value is still 0 but the flag is false, which tells an explicit zero from
     * no value; distanceNull works the same way.
     */
    private boolean bearingNull = true;
    private int distance;
    private boolean distanceNull = true;
    private EnvObjectHeader refPoint;
    private EnvObjectHeader[] refNas;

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

    public EnvObjectHeader getRefPoint()
    {
        return refPoint;
    }

    public void setRefPoint(EnvObjectHeader refPoint)
    {
        this.refPoint = refPoint;
    }

    public EnvObjectHeader[] getRefNas()
    {
        return refNas;
    }

    public void setRefNas(EnvObjectHeader[] refNas)
    {
        this.refNas = refNas;
    }
}
