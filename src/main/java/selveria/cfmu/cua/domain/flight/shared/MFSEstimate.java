/*
 * Couples an Estimate with a Point kept as landfallPoint. Both are references that start null and
 * are replaced independently by their setters, without validation.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by MFSEstimateMarshaller.
 */
public class MFSEstimate
{
    private Estimate estimate;
    private Point landfallPoint;

    public Estimate getEstimate()
    {
        return estimate;
    }

    public void setEstimate(Estimate estimate)
    {
        this.estimate = estimate;
    }

    public Point getLandfallPoint()
    {
        return landfallPoint;
    }

    public void setLandfallPoint(Point landfallPoint)
    {
        this.landfallPoint = landfallPoint;
    }
}
