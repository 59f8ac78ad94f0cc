/*
 * Describes a map request: an array of Query objects, a time Period and forecastHours, an
 * AltitudeRange, a lat/lon box from lowerLeftCorner to upperRightCorner, a TransformationVector, a
 * timeStamp, pixel width and height, and five boolean switches. Each int and boolean value has a
 * companion ...Null flag that starts true and is cleared only by that value's setter, so readers
 * can tell an unset value from 0 or false. MapReply carries an adjusted MapQuery back, and
 * FeatureInfoQuery keeps the MapQuery behind the map it inspects.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by MapQueryMarshaller.
 */
public class MapQuery
{
    /**
     * Holds the caller's array as given; its elements can be any Query subtype, such as
     * FlightQuery, DelayQuery or DailyPlanQuery, so readers must check each element's runtime
     * type.
     */
    private Query[] queries;
    private Period period;
    private int forecastHours;
    /**
     * Starts true; setForecastHours clears it, so a forecastHours of 0 means zero hours only once
     * this flag is false.
     */
    private boolean forecastHoursNull = true;
    private AltitudeRange altRange;
    private LatLonCoordinate lowerLeftCorner;
    /**
     * The two corners are separate LatLonCoordinate references, and each carries its own lat and
     * lon flags, so a corner being present does not mean both of its values are set.
     */
    private LatLonCoordinate upperRightCorner;
    private TransformationVector transformationVector;
    private DateTime timeStamp;
    private int width;
    /**
     * width and height have separate flags: after setWidth(800) alone, isWidthNull is false and
     * isHeightNull stays true with getHeight returning 0.
     */
    private boolean widthNull = true;
    private int height;
    private boolean heightNull = true;
    /**
     * This switch and the four after it follow one rule: the getter returns false until its setter
     * runs, and only the matching ...Null flag separates not given from an explicit false.
     */
    private boolean acceptEmptyMap;
    private boolean acceptEmptyMapNull = true;
    private boolean fitMapToContent;
    private boolean fitMapToContentNull = true;
    private boolean evitaMap;
    private boolean evitaMapNull = true;
    private boolean evitaRebound;
    private boolean evitaReboundNull = true;
    private boolean showCoordinates;
    private boolean showCoordinatesNull = true;

    public Query[] getQueries()
    {
        return queries;
    }

    public void setQueries(Query[] queries)
    {
        this.queries = queries;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public int getForecastHours()
    {
        return forecastHours;
    }

    public boolean isForecastHoursNull()
    {
        return forecastHoursNull;
    }

    /**
     * No method returns the flag to unset; once this is called, even setForecastHours(0) marks the
     * value as given.
     */
    public void setForecastHours(int forecastHours)
    {
        this.forecastHours = forecastHours;
        forecastHoursNull = false;
    }

    public AltitudeRange getAltRange()
    {
        return altRange;
    }

    public void setAltRange(AltitudeRange altRange)
    {
        this.altRange = altRange;
    }

    public LatLonCoordinate getLowerLeftCorner()
    {
        return lowerLeftCorner;
    }

    public void setLowerLeftCorner(LatLonCoordinate lowerLeftCorner)
    {
        this.lowerLeftCorner = lowerLeftCorner;
    }

    public LatLonCoordinate getUpperRightCorner()
    {
        return upperRightCorner;
    }

    public void setUpperRightCorner(LatLonCoordinate upperRightCorner)
    {
        this.upperRightCorner = upperRightCorner;
    }

    public TransformationVector getTransformationVector()
    {
        return transformationVector;
    }

    public void setTransformationVector(TransformationVector transformationVector)
    {
        this.transformationVector = transformationVector;
    }

    public DateTime getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(DateTime timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public int getWidth()
    {
        return width;
    }

    public boolean isWidthNull()
    {
        return widthNull;
    }

    public void setWidth(int width)
    {
        this.width = width;
        widthNull = false;
    }

    public int getHeight()
    {
        return height;
    }

    public boolean isHeightNull()
    {
        return heightNull;
    }

    public void setHeight(int height)
    {
        this.height = height;
        heightNull = false;
    }

    public boolean getAcceptEmptyMap()
    {
        return acceptEmptyMap;
    }

    public boolean isAcceptEmptyMapNull()
    {
        return acceptEmptyMapNull;
    }

    public void setAcceptEmptyMap(boolean acceptEmptyMap)
    {
        this.acceptEmptyMap = acceptEmptyMap;
        acceptEmptyMapNull = false;
    }

    public boolean getFitMapToContent()
    {
        return fitMapToContent;
    }

    public boolean isFitMapToContentNull()
    {
        return fitMapToContentNull;
    }

    public void setFitMapToContent(boolean fitMapToContent)
    {
        this.fitMapToContent = fitMapToContent;
        fitMapToContentNull = false;
    }

    public boolean getEvitaMap()
    {
        return evitaMap;
    }

    public boolean isEvitaMapNull()
    {
        return evitaMapNull;
    }

    public void setEvitaMap(boolean evitaMap)
    {
        this.evitaMap = evitaMap;
        evitaMapNull = false;
    }

    public boolean getEvitaRebound()
    {
        return evitaRebound;
    }

    public boolean isEvitaReboundNull()
    {
        return evitaReboundNull;
    }

    public void setEvitaRebound(boolean evitaRebound)
    {
        this.evitaRebound = evitaRebound;
        evitaReboundNull = false;
    }

    public boolean getShowCoordinates()
    {
        return showCoordinates;
    }

    public boolean isShowCoordinatesNull()
    {
        return showCoordinatesNull;
    }

    public void setShowCoordinates(boolean showCoordinates)
    {
        this.showCoordinates = showCoordinates;
        showCoordinatesNull = false;
    }
}
