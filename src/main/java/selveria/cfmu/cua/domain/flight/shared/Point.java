/*
 * Holds a point as a PointKind together with two forms, a NonPublishedPoint and a published point
 * given as a string. kind is stored separately, and setting one form never clears the other, so
 * both forms can be filled at once.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by PointMarshaller.
 */
public class Point
{
    private PointKind kind;
    private NonPublishedPoint nonPublishedPoint;
    private String publishedPoint;

    public PointKind getKind()
    {
        return kind;
    }

    public void setKind(PointKind kind)
    {
        this.kind = kind;
    }

    public NonPublishedPoint getNonPublishedPoint()
    {
        return nonPublishedPoint;
    }

    public void setNonPublishedPoint(NonPublishedPoint nonPublishedPoint)
    {
        this.nonPublishedPoint = nonPublishedPoint;
    }

    public String getPublishedPoint()
    {
        return publishedPoint;
    }

    public void setPublishedPoint(String publishedPoint)
    {
        this.publishedPoint = publishedPoint;
    }
}
