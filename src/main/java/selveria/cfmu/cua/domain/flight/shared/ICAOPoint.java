/*
 * Pairs a string point id with a NonPublishedPoint. The two are set independently, so both, one or
 * neither may be filled, and each is null until set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ICAOPointMarshaller.
 */
public class ICAOPoint
{
    private String pointId;
    private NonPublishedPoint nonPublishedPoint;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    public NonPublishedPoint getNonPublishedPoint()
    {
        return nonPublishedPoint;
    }

    public void setNonPublishedPoint(NonPublishedPoint nonPublishedPoint)
    {
        this.nonPublishedPoint = nonPublishedPoint;
    }
}
