/*
 * Time slice for a flight restriction: designator, type and processing code, free-text instruction
 * and notes, the flight condition tree it applies to, the routes it regulates, a usage record, and
 * FUA and vertical limit settings. Four booleans, enabled, isFUA, fuaDefaultActive and
 * dependentVerticalLimits, each pair with a flag that starts true and is cleared by the matching
 * setter, since a primitive cannot hold null; the other fields use null for absent.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FlightRestrictionTimeSliceMarshaller.
 */
public final class FlightRestrictionTimeSlice extends FeatureTimeSlice
{
    private String designator;
    private CodeFlightRestrictionType type;
    private FlightPlanProcessingType flightPlanProcessing;
    private boolean enabled;
    /**
     * Check before getEnabled: a new slice reads enabled false with this true, while
     * setEnabled(false) leaves enabled false and turns this false, and no method turns it back to
     * true.
     */
    private boolean enabledNull = true;
    private String instruction;
    private List<Note> annotation;
    /**
     * Root of the condition tree; its elements hold FlightConditionElementChoice values that may
     * nest further combinations through their operand field.
     */
    private FlightConditionCombination flight;
    /**
     * Each route is itself a list of routing elements, so this is a list of lists, null until set.
     */
    private List<FlightRestrictionRoute> regulatedRoutes;
    private FeatureUsage usage;
    private boolean isFUA;
    /**
     * Accessors are getIsFUA and isIsFUANull, as the field name already starts with is.
     */
    private boolean isFUANull = true;
    private boolean fuaDefaultActive;
    /**
     * Kept apart from isFUA; setting one leaves the other's value and flag unchanged.
     */
    private boolean fuaDefaultActiveNull = true;
    private CodeVerticalLimitReferenceType verticalLimitReference;
    private boolean dependentVerticalLimits;
    /**
     * Same flag pattern; setDependentVerticalLimits is the only way to clear it.
     */
    private boolean dependentVerticalLimitsNull = true;

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public CodeFlightRestrictionType getType()
    {
        return type;
    }

    public void setType(CodeFlightRestrictionType type)
    {
        this.type = type;
    }

    public FlightPlanProcessingType getFlightPlanProcessing()
    {
        return flightPlanProcessing;
    }

    public void setFlightPlanProcessing(FlightPlanProcessingType flightPlanProcessing)
    {
        this.flightPlanProcessing = flightPlanProcessing;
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

    public String getInstruction()
    {
        return instruction;
    }

    public void setInstruction(String instruction)
    {
        this.instruction = instruction;
    }

    public List<Note> getAnnotation()
    {
        return annotation;
    }

    public void setAnnotation(List<Note> annotation)
    {
        this.annotation = annotation;
    }

    public FlightConditionCombination getFlight()
    {
        return flight;
    }

    public void setFlight(FlightConditionCombination flight)
    {
        this.flight = flight;
    }

    public List<FlightRestrictionRoute> getRegulatedRoutes()
    {
        return regulatedRoutes;
    }

    public void setRegulatedRoutes(List<FlightRestrictionRoute> regulatedRoutes)
    {
        this.regulatedRoutes = regulatedRoutes;
    }

    public FeatureUsage getUsage()
    {
        return usage;
    }

    public void setUsage(FeatureUsage usage)
    {
        this.usage = usage;
    }

    public boolean getIsFUA()
    {
        return isFUA;
    }

    public boolean isIsFUANull()
    {
        return isFUANull;
    }

    public void setIsFUA(boolean isFUA)
    {
        this.isFUA = isFUA;
        isFUANull = false;
    }

    public boolean getFuaDefaultActive()
    {
        return fuaDefaultActive;
    }

    public boolean isFuaDefaultActiveNull()
    {
        return fuaDefaultActiveNull;
    }

    public void setFuaDefaultActive(boolean fuaDefaultActive)
    {
        this.fuaDefaultActive = fuaDefaultActive;
        fuaDefaultActiveNull = false;
    }

    public CodeVerticalLimitReferenceType getVerticalLimitReference()
    {
        return verticalLimitReference;
    }

    public void setVerticalLimitReference(CodeVerticalLimitReferenceType verticalLimitReference)
    {
        this.verticalLimitReference = verticalLimitReference;
    }

    public boolean getDependentVerticalLimits()
    {
        return dependentVerticalLimits;
    }

    public boolean isDependentVerticalLimitsNull()
    {
        return dependentVerticalLimitsNull;
    }

    public void setDependentVerticalLimits(boolean dependentVerticalLimits)
    {
        this.dependentVerticalLimits = dependentVerticalLimits;
        dependentVerticalLimitsNull = false;
    }
}
