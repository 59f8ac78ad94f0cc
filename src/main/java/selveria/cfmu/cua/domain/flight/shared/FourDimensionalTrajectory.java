/*
 * Models a trajectory as a departure aerodrome, an array of intermediate points and a destination
 * aerodrome, plus a SegmentConvention. Because FourDimensionalAerodrome extends
 * FourDimensionalTrajectoryPoint, the two ends carry the same point data as the list entries, with
 * an ICAO id added.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FourDimensionalTrajectoryMarshaller.
 */
public class FourDimensionalTrajectory
{
    private SegmentConvention convention;
    private FourDimensionalAerodrome adep;
    /**
     * The array is stored and returned by reference; this class places no order or length rule on
     * it.
     */
    private FourDimensionalTrajectoryPoint[] pointList;
    private FourDimensionalAerodrome ades;

    public SegmentConvention getConvention()
    {
        return convention;
    }

    public void setConvention(SegmentConvention convention)
    {
        this.convention = convention;
    }

    public FourDimensionalAerodrome getAdep()
    {
        return adep;
    }

    public void setAdep(FourDimensionalAerodrome adep)
    {
        this.adep = adep;
    }

    public FourDimensionalTrajectoryPoint[] getPointList()
    {
        return pointList;
    }

    public void setPointList(FourDimensionalTrajectoryPoint[] pointList)
    {
        this.pointList = pointList;
    }

    public FourDimensionalAerodrome getAdes()
    {
        return ades;
    }

    public void setAdes(FourDimensionalAerodrome ades)
    {
        this.ades = ades;
    }
}
