/*
 * Asks for feature information inside a screen rectangle. It keeps the MapQuery that drew the map,
 * the rectangle's start and end ScreenCoordinates, and an optional cap on how many features come
 * back.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by FeatureInfoQueryMarshaller.
 */
public class FeatureInfoQuery
{
    private MapQuery originalQuery;
    private ScreenCoordinate screenRectangleStart;
    /**
     * Start and end are independent references; this class does not order or normalise the two
     * corners.
     */
    private ScreenCoordinate screenRectangleEnd;
    private int maxFeatureCount;
    /**
     * Starts true and only setMaxFeatureCount clears it, so a maxFeatureCount of 0 means either no
     * cap given or an explicit 0; readers must test this flag to tell which.
     */
    private boolean maxFeatureCountNull = true;

    public MapQuery getOriginalQuery()
    {
        return originalQuery;
    }

    public void setOriginalQuery(MapQuery originalQuery)
    {
        this.originalQuery = originalQuery;
    }

    public ScreenCoordinate getScreenRectangleStart()
    {
        return screenRectangleStart;
    }

    public void setScreenRectangleStart(ScreenCoordinate screenRectangleStart)
    {
        this.screenRectangleStart = screenRectangleStart;
    }

    public ScreenCoordinate getScreenRectangleEnd()
    {
        return screenRectangleEnd;
    }

    public void setScreenRectangleEnd(ScreenCoordinate screenRectangleEnd)
    {
        this.screenRectangleEnd = screenRectangleEnd;
    }

    public int getMaxFeatureCount()
    {
        return maxFeatureCount;
    }

    public boolean isMaxFeatureCountNull()
    {
        return maxFeatureCountNull;
    }

    public void setMaxFeatureCount(int maxFeatureCount)
    {
        this.maxFeatureCount = maxFeatureCount;
        maxFeatureCountNull = false;
    }
}
