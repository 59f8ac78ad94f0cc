/*
 * Holds one set of count results: the demand selection, a regulated-rates choice, the flow type, a
 * start time and two optional integers, the effective duration and step. Each integer has a
 * boolean flag that starts true and is cleared only by its setter. Readers check
 * isEffectiveDurationNull or isEffectiveStepNull before using the getter, which returns 0 while
 * unset.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CountResultSetMarshaller.
 */
public class CountResultSet
{
    /**
     * Typed as the abstract CountDemand, so it can hold a CountDemandSelection, a CountDemandAll
     * or another subclass.
     */
    private CountDemand demandSelection;
    private StatusYesNo regulatedRatesWanted;
    private FlowType flowType;
    private TimeHHMM startTime;
    private int effectiveDuration;
    /**
     * Only setEffectiveDuration clears this flag, and an explicit 0 still counts as present.
     */
    private boolean effectiveDurationNull = true;
    private int effectiveStep;
    /**
     * No check links step to duration, so a step larger than the duration is stored as given.
     */
    private boolean effectiveStepNull = true;

    public CountDemand getDemandSelection()
    {
        return demandSelection;
    }

    public void setDemandSelection(CountDemand demandSelection)
    {
        this.demandSelection = demandSelection;
    }

    public StatusYesNo getRegulatedRatesWanted()
    {
        return regulatedRatesWanted;
    }

    public void setRegulatedRatesWanted(StatusYesNo regulatedRatesWanted)
    {
        this.regulatedRatesWanted = regulatedRatesWanted;
    }

    public FlowType getFlowType()
    {
        return flowType;
    }

    public void setFlowType(FlowType flowType)
    {
        this.flowType = flowType;
    }

    public TimeHHMM getStartTime()
    {
        return startTime;
    }

    public void setStartTime(TimeHHMM startTime)
    {
        this.startTime = startTime;
    }

    public int getEffectiveDuration()
    {
        return effectiveDuration;
    }

    public boolean isEffectiveDurationNull()
    {
        return effectiveDurationNull;
    }

    public void setEffectiveDuration(int effectiveDuration)
    {
        this.effectiveDuration = effectiveDuration;
        effectiveDurationNull = false;
    }

    public int getEffectiveStep()
    {
        return effectiveStep;
    }

    public boolean isEffectiveStepNull()
    {
        return effectiveStepNull;
    }

    public void setEffectiveStep(int effectiveStep)
    {
        this.effectiveStep = effectiveStep;
        effectiveStepNull = false;
    }
}
