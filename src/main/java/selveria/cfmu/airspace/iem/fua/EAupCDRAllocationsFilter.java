/*
 * Gathers the criteria of a query for CDR allocations: the tri-state booleans cdrOpenings and
 * cdrClosures, lists of route UUIDs and designators, IR filters by UUID and by designator, a
 * flight level range and an applicability period. The class has only fields and accessors and does
 * no matching itself. Any criterion may be left unset. For object fields that means null, and for
 * the two booleans it means their ...Null flag stays true.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by EAupCDRAllocationsFilterMarshaller.
 */
public class EAupCDRAllocationsFilter
{
    private boolean cdrOpenings;
    /**
     * getCdrOpenings returns false both when never set and when set to false. isCdrOpeningsNull
     * stays true until setCdrOpenings is called and tells the two apart; cdrClosures works the
     * same way.
     */
    private boolean cdrOpeningsNull = true;
    private boolean cdrClosures;
    private boolean cdrClosuresNull = true;
    /**
     * The arrays are kept by reference, so a caller that edits the array after setRouteUUIDs also
     * changes this filter.
     */
    private String [] routeUUIDs;
    private String [] routeDesignators;
    private IRUUIDFilter irUUIDFilter;
    private IRDesignatorFilter irDesignatorFilter;
    private FlightLevelRange flightLevelRange;
    private DateTimePeriod applicability;

    public boolean getCdrOpenings()
    {
        return cdrOpenings;
    }

    public boolean isCdrOpeningsNull()
    {
        return cdrOpeningsNull;
    }

    public void setCdrOpenings(boolean cdrOpenings)
    {
        this.cdrOpenings = cdrOpenings;
        cdrOpeningsNull = false;
    }

    public boolean getCdrClosures()
    {
        return cdrClosures;
    }

    public boolean isCdrClosuresNull()
    {
        return cdrClosuresNull;
    }

    public void setCdrClosures(boolean cdrClosures)
    {
        this.cdrClosures = cdrClosures;
        cdrClosuresNull = false;
    }

    public String [] getRouteUUIDs()
    {
        return routeUUIDs;
    }

    public void setRouteUUIDs(String [] routeUUIDs)
    {
        this.routeUUIDs = routeUUIDs;
    }

    public String [] getRouteDesignators()
    {
        return routeDesignators;
    }

    public void setRouteDesignators(String [] routeDesignators)
    {
        this.routeDesignators = routeDesignators;
    }

    public IRUUIDFilter getIrUUIDFilter()
    {
        return irUUIDFilter;
    }

    public void setIrUUIDFilter(IRUUIDFilter irUUIDFilter)
    {
        this.irUUIDFilter = irUUIDFilter;
    }

    public IRDesignatorFilter getIrDesignatorFilter()
    {
        return irDesignatorFilter;
    }

    public void setIrDesignatorFilter(IRDesignatorFilter irDesignatorFilter)
    {
        this.irDesignatorFilter = irDesignatorFilter;
    }

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }

    public DateTimePeriod getApplicability()
    {
        return applicability;
    }

    public void setApplicability(DateTimePeriod applicability)
    {
        this.applicability = applicability;
    }
}
