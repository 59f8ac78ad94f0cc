/*
 * Describes one portion of a route between two referenced points, with its validity period,
 * category, update type and flight-level range and series. Its two booleans, up and updated, each
 * pair with a null flag, because a bare boolean cannot tell "unset" from false. A flag starts true
 * and only the matching setter clears it; no method sets it back.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.FlightLevelSeries;
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;

/**
 * Domain value, written and read by ElementaryRoutePortionMarshaller.
 */
public class ElementaryRoutePortion
{
    /**
     * The class keeps its own period field because it does not extend TemporalObject.
     */
    private Period validityPeriod;
    private EnvObjectRef startPoint;
    private EnvObjectRef endPoint;
    private boolean up;
    /**
     * While this is true, getUp returns false even though no value was given, so check isUpNull
     * before trusting getUp.
     */
    private boolean upNull = true;
    private CdrCategory category;
    private boolean updated;
    /**
     * Same rule as upNull: only setUpdated sets it to false, and getUpdated's false means
     * something only once this is false.
     */
    private boolean updatedNull = true;
    private RouteCdrUpdateType updateType;
    private AltitudeRange flRange;
    private FlightLevelSeries flSeries;

    public Period getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(Period validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public EnvObjectRef getStartPoint()
    {
        return startPoint;
    }

    public void setStartPoint(EnvObjectRef startPoint)
    {
        this.startPoint = startPoint;
    }

    public EnvObjectRef getEndPoint()
    {
        return endPoint;
    }

    public void setEndPoint(EnvObjectRef endPoint)
    {
        this.endPoint = endPoint;
    }

    public boolean getUp()
    {
        return up;
    }

    public boolean isUpNull()
    {
        return upNull;
    }

    public void setUp(boolean up)
    {
        this.up = up;
        upNull = false;
    }

    public CdrCategory getCategory()
    {
        return category;
    }

    public void setCategory(CdrCategory category)
    {
        this.category = category;
    }

    public boolean getUpdated()
    {
        return updated;
    }

    public boolean isUpdatedNull()
    {
        return updatedNull;
    }

    public void setUpdated(boolean updated)
    {
        this.updated = updated;
        updatedNull = false;
    }

    public RouteCdrUpdateType getUpdateType()
    {
        return updateType;
    }

    public void setUpdateType(RouteCdrUpdateType updateType)
    {
        this.updateType = updateType;
    }

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    public FlightLevelSeries getFlSeries()
    {
        return flSeries;
    }

    public void setFlSeries(FlightLevelSeries flSeries)
    {
        this.flSeries = flSeries;
    }
}
