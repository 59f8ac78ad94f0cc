/*
 * Extends PointState with a magnetic variation angle, the DateTime it belongs to, the point's own
 * aid type and an array of CollocatedNavigationAid entries, each with its own type and
 * coordinates.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.GeoAngle;
import selveria.cfmu.cua.domain.env.PointNvaType;

/**
 * Domain value, written and read by NvaPointStateMarshaller.
 */
public class NvaPointState extends PointState
{
    private GeoAngle magneticVariation;
    /**
     * Set separately from magneticVariation; nothing links the two, so updating one leaves the
     * other unchanged.
     */
    private DateTime mvDate;
    private PointNvaType navigationAid;
    /**
     * Kept as the caller's array; null and empty are both possible and remain distinct.
     */
    private CollocatedNavigationAid[] collocatedAidPoints;

    public GeoAngle getMagneticVariation()
    {
        return magneticVariation;
    }

    public void setMagneticVariation(GeoAngle magneticVariation)
    {
        this.magneticVariation = magneticVariation;
    }

    public DateTime getMvDate()
    {
        return mvDate;
    }

    public void setMvDate(DateTime mvDate)
    {
        this.mvDate = mvDate;
    }

    public PointNvaType getNavigationAid()
    {
        return navigationAid;
    }

    public void setNavigationAid(PointNvaType navigationAid)
    {
        this.navigationAid = navigationAid;
    }

    public CollocatedNavigationAid[] getCollocatedAidPoints()
    {
        return collocatedAidPoints;
    }

    public void setCollocatedAidPoints(CollocatedNavigationAid[] collocatedAidPoints)
    {
        this.collocatedAidPoints = collocatedAidPoints;
    }
}
