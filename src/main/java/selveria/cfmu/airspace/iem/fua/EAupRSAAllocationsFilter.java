/*
 * Gathers the criteria of a query for RSA allocations: tri-state implicit and explicit flags,
 * lists of RSA UUIDs and designators, IR filters by UUID and by designator, a flight level range
 * and an applicability period. The class holds only fields and accessors. A field left unset is
 * null for objects, and for the two booleans it keeps its ...Null flag true.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by EAupRSAAllocationsFilterMarshaller.
 */
public class EAupRSAAllocationsFilter
{
    private boolean implicit;
    /**
     * Example: a new filter gives getImplicit() false and isImplicitNull() true. After
     * setImplicit(false), getImplicit() is still false but isImplicitNull() is false, so only the
     * flag shows that a value was given.
     */
    private boolean implicitNull = true;
    private boolean explicit;
    private boolean explicitNull = true;
    /**
     * Kept by reference, like rsaDesignators, so edits to the array after setRsaUUIDs change this
     * filter.
     */
    private String[] rsaUUIDs;
    private String[] rsaDesignators;
    private IRUUIDFilter irUUIDFilter;
    private IRDesignatorFilter irDesignatorFilter;
    private FlightLevelRange flightLevelRange;
    private DateTimePeriod applicability;

    public boolean getImplicit()
    {
        return implicit;
    }

    public boolean isImplicitNull()
    {
        return implicitNull;
    }

    public void setImplicit(boolean implicit)
    {
        this.implicit = implicit;
        implicitNull = false;
    }

    public boolean getExplicit()
    {
        return explicit;
    }

    public boolean isExplicitNull()
    {
        return explicitNull;
    }

    public void setExplicit(boolean explicit)
    {
        this.explicit = explicit;
        explicitNull = false;
    }

    public String[] getRsaUUIDs()
    {
        return rsaUUIDs;
    }

    public void setRsaUUIDs(String[] rsaUUIDs)
    {
        this.rsaUUIDs = rsaUUIDs;
    }

    public String[] getRsaDesignators()
    {
        return rsaDesignators;
    }

    public void setRsaDesignators(String[] rsaDesignators)
    {
        this.rsaDesignators = rsaDesignators;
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
