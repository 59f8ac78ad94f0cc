/*
 * Extends RouteItemValue with a DataAtPoint, a PublishedPoint and an array of RelativePoint. Each
 * field starts null and is set on its own, with no checks between them.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by PublishedPointItemMarshaller.
 */
public class PublishedPointItem extends RouteItemValue
{
    private DataAtPoint dataAtPoint;
    private PublishedPoint publishedPoint;
    /**
     * The array is kept as given, so changes to its elements after setRelativePoints are visible
     * through getRelativePoints. Null and empty arrays are both accepted.
     */
    private RelativePoint[] relativePoints;

    public DataAtPoint getDataAtPoint()
    {
        return dataAtPoint;
    }

    public void setDataAtPoint(DataAtPoint dataAtPoint)
    {
        this.dataAtPoint = dataAtPoint;
    }

    public PublishedPoint getPublishedPoint()
    {
        return publishedPoint;
    }

    public void setPublishedPoint(PublishedPoint publishedPoint)
    {
        this.publishedPoint = publishedPoint;
    }

    public RelativePoint[] getRelativePoints()
    {
        return relativePoints;
    }

    public void setRelativePoints(RelativePoint[] relativePoints)
    {
        this.relativePoints = relativePoints;
    }
}
