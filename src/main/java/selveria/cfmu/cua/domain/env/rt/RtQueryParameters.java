/*
 * Query parameters for route lookups, adding to the common QueryParameters: patterns for
 * aerodrome, business id and NM id, a set of route types, point ids, an OTS direction and two
 * boolean options. The string and array criteria use null for absent. Each boolean is paired with
 * a presence flag that starts true and is cleared only by its setter, so a caller can leave an
 * option out rather than send false.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.RouteType;
import selveria.cfmu.cua.domain.env.OtsDirection;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by RtQueryParametersMarshaller.
 */
public class RtQueryParameters extends QueryParameters
{
    private String aerodromePattern;
    private RouteType[] routeTypes;
    private String businessIdPattern;
    private String nmIdPattern;
    private String[] pointIds;
    private OtsDirection otsDirection;
    private boolean queryApplicabilityPeriods;
    /**
     * True until setQueryApplicabilityPeriods runs; getQueryApplicabilityPeriods returns false
     * meanwhile, which alone cannot tell unset from false.
     */
    private boolean queryApplicabilityPeriodsNull = true;
    private boolean onlyAutoDstFlagged;
    /**
     * Same rule: for example setOnlyAutoDstFlagged(false) leaves the getter at false but turns
     * this flag false, marking the option as explicitly given.
     */
    private boolean onlyAutoDstFlaggedNull = true;

    public String getAerodromePattern()
    {
        return aerodromePattern;
    }

    public void setAerodromePattern(String aerodromePattern)
    {
        this.aerodromePattern = aerodromePattern;
    }

    public RouteType[] getRouteTypes()
    {
        return routeTypes;
    }

    /**
     * The array is stored by reference, not copied.
     */
    public void setRouteTypes(RouteType[] routeTypes)
    {
        this.routeTypes = routeTypes;
    }

    public String getBusinessIdPattern()
    {
        return businessIdPattern;
    }

    public void setBusinessIdPattern(String businessIdPattern)
    {
        this.businessIdPattern = businessIdPattern;
    }

    public String getNmIdPattern()
    {
        return nmIdPattern;
    }

    public void setNmIdPattern(String nmIdPattern)
    {
        this.nmIdPattern = nmIdPattern;
    }

    public String[] getPointIds()
    {
        return pointIds;
    }

    public void setPointIds(String[] pointIds)
    {
        this.pointIds = pointIds;
    }

    public OtsDirection getOtsDirection()
    {
        return otsDirection;
    }

    public void setOtsDirection(OtsDirection otsDirection)
    {
        this.otsDirection = otsDirection;
    }

    public boolean getQueryApplicabilityPeriods()
    {
        return queryApplicabilityPeriods;
    }

    public boolean isQueryApplicabilityPeriodsNull()
    {
        return queryApplicabilityPeriodsNull;
    }

    public void setQueryApplicabilityPeriods(boolean queryApplicabilityPeriods)
    {
        this.queryApplicabilityPeriods = queryApplicabilityPeriods;
        queryApplicabilityPeriodsNull = false;
    }

    public boolean getOnlyAutoDstFlagged()
    {
        return onlyAutoDstFlagged;
    }

    public boolean isOnlyAutoDstFlaggedNull()
    {
        return onlyAutoDstFlaggedNull;
    }

    public void setOnlyAutoDstFlagged(boolean onlyAutoDstFlagged)
    {
        this.onlyAutoDstFlagged = onlyAutoDstFlagged;
        onlyAutoDstFlaggedNull = false;
    }
}
