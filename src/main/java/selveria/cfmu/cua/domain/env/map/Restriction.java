/*
 * A TemporalObject that ties a restriction type and flight plan processing to a flow condition, an
 * array of flow routings, weekly day-time applicability tables and an array of associated
 * restrictions. It also carries a description, an SSR code definition and an enabled boolean. Only
 * enabled is a primitive paired with a null flag; every other field uses null for absent.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.cua.domain.VLWeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeDefinition;

/**
 * Domain value, written and read by RestrictionMarshaller.
 */
public class Restriction extends TemporalObject
{
    private RestrictionType type;
    private FlightPlanProcessing flightPlanProcessing;
    private String description;
    /**
     * Declared as the abstract FlowCondition, so the object held is a subclass such as
     * DCTFFlowCondition, HSPTFlowConditions or TFlowCondition. Code that reads it must check the
     * runtime type before casting.
     */
    private FlowCondition flowCondition;
    /**
     * Each FlowRouting wraps its own array of FlowRoutingElement, so routings nest two arrays
     * deep.
     */
    private FlowRouting[] flowRoutings;
    private boolean enabled;
    /**
     * True until setEnabled runs and never reset, so the false from getEnabled is only a default
     * while this is true.
     */
    private boolean enabledNull = true;
    private SsrCodeDefinition ssrCodeDefinition;
    private VLWeeklyDayTimeTable[] overallApplicability;
    private AssociatedRestriction[] associatedRestrictions;

    public RestrictionType getType()
    {
        return type;
    }

    public void setType(RestrictionType type)
    {
        this.type = type;
    }

    public FlightPlanProcessing getFlightPlanProcessing()
    {
        return flightPlanProcessing;
    }

    public void setFlightPlanProcessing(FlightPlanProcessing flightPlanProcessing)
    {
        this.flightPlanProcessing = flightPlanProcessing;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public FlowCondition getFlowCondition()
    {
        return flowCondition;
    }

    public void setFlowCondition(FlowCondition flowCondition)
    {
        this.flowCondition = flowCondition;
    }

    public FlowRouting[] getFlowRoutings()
    {
        return flowRoutings;
    }

    public void setFlowRoutings(FlowRouting[] flowRoutings)
    {
        this.flowRoutings = flowRoutings;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public boolean isEnabledNull()
    {
        return enabledNull;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        enabledNull = false;
    }

    public SsrCodeDefinition getSsrCodeDefinition()
    {
        return ssrCodeDefinition;
    }

    public void setSsrCodeDefinition(SsrCodeDefinition ssrCodeDefinition)
    {
        this.ssrCodeDefinition = ssrCodeDefinition;
    }

    public VLWeeklyDayTimeTable[] getOverallApplicability()
    {
        return overallApplicability;
    }

    public void setOverallApplicability(VLWeeklyDayTimeTable[] overallApplicability)
    {
        this.overallApplicability = overallApplicability;
    }

    public AssociatedRestriction[] getAssociatedRestrictions()
    {
        return associatedRestrictions;
    }

    public void setAssociatedRestrictions(AssociatedRestriction[] associatedRestrictions)
    {
        this.associatedRestrictions = associatedRestrictions;
    }
}
