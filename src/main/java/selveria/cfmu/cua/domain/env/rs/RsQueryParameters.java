/*
 * Carries the filters of a restriction query on top of QueryParameters: an id pattern, a
 * restriction type, flight plan processings, an enabled filter, several element id strings, a
 * flight property condition, an Ssr code range and three optional booleans. Object-valued filters
 * read as null when unset. Each optional boolean is a primitive paired with a flag that stays true
 * until its setter runs. Nothing here combines or checks the filters, so any mix can be set.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeRange;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by RsQueryParametersMarshaller.
 */
public class RsQueryParameters extends QueryParameters
{
    /**
     * Stored exactly as given, with no parsing or validation in this class.
     */
    private String idPattern;
    private RestrictionType type;
    /**
     * Array kept by reference, so a caller who edits it after setFlightPlanProcessings changes
     * this query. Both null and empty arrays are accepted.
     */
    private FlightPlanProcessing[] flightPlanProcessings;
    private RestrictionEnabledType enabled;
    private boolean onlyAutoDstFlagged;
    /**
     * Starts true, so a new query leaves this filter unset. getOnlyAutoDstFlagged returns false
     * both when unset and when set to false, so isOnlyAutoDstFlaggedNull must be checked first.
     */
    private boolean onlyAutoDstFlaggedNull = true;
    /**
     * This id and the two after it are plain strings, not the EnvObjectHeader values that the
     * domain objects use.
     */
    private String referenceLocationId;
    private String flowRoutingElementId;
    private String flowConditionElementId;
    private String flightPropertyCondition;
    private SsrCodeRange ssrCodeRange;
    private boolean externallyAvailable;
    /**
     * Follows the same unset-until-set pattern as onlyAutoDstFlagged. Once setExternallyAvailable
     * runs, there is no way back to unset.
     */
    private boolean externallyAvailableNull = true;
    private boolean fua;
    private boolean fuaNull = true;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public RestrictionType getType()
    {
        return type;
    }

    public void setType(RestrictionType type)
    {
        this.type = type;
    }

    public FlightPlanProcessing[] getFlightPlanProcessings()
    {
        return flightPlanProcessings;
    }

    public void setFlightPlanProcessings(FlightPlanProcessing[] flightPlanProcessings)
    {
        this.flightPlanProcessings = flightPlanProcessings;
    }

    public RestrictionEnabledType getEnabled()
    {
        return enabled;
    }

    public void setEnabled(RestrictionEnabledType enabled)
    {
        this.enabled = enabled;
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
        // Clearing the flag after storing the value marks the filter as given. For example,
        // setOnlyAutoDstFlagged(false) leaves the value false, but isOnlyAutoDstFlaggedNull then
        // returns false.
        onlyAutoDstFlaggedNull = false;
    }

    public String getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(String referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public String getFlowRoutingElementId()
    {
        return flowRoutingElementId;
    }

    public void setFlowRoutingElementId(String flowRoutingElementId)
    {
        this.flowRoutingElementId = flowRoutingElementId;
    }

    public String getFlowConditionElementId()
    {
        return flowConditionElementId;
    }

    public void setFlowConditionElementId(String flowConditionElementId)
    {
        this.flowConditionElementId = flowConditionElementId;
    }

    public String getFlightPropertyCondition()
    {
        return flightPropertyCondition;
    }

    public void setFlightPropertyCondition(String flightPropertyCondition)
    {
        this.flightPropertyCondition = flightPropertyCondition;
    }

    public SsrCodeRange getSsrCodeRange()
    {
        return ssrCodeRange;
    }

    public void setSsrCodeRange(SsrCodeRange ssrCodeRange)
    {
        this.ssrCodeRange = ssrCodeRange;
    }

    public boolean getExternallyAvailable()
    {
        return externallyAvailable;
    }

    public boolean isExternallyAvailableNull()
    {
        return externallyAvailableNull;
    }

    public void setExternallyAvailable(boolean externallyAvailable)
    {
        this.externallyAvailable = externallyAvailable;
        externallyAvailableNull = false;
    }

    public boolean getFua()
    {
        return fua;
    }

    public boolean isFuaNull()
    {
        return fuaNull;
    }

    public void setFua(boolean fua)
    {
        this.fua = fua;
        fuaNull = false;
    }
}
