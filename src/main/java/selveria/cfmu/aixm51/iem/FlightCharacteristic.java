/*
 * Six independent enumerated attributes of a flight: type, military status, purpose, status,
 * flight plan source and rule. Each starts null, and null is the only way to leave one unset,
 * since no field has a companion flag. ConditionCombination keeps these in a list, while
 * FlightConditionElementChoice holds a single one, so the same object shape serves both.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlightCharacteristicMarshaller.
 */
public final class FlightCharacteristic
{
    private CodeFlightType type;
    private CodeMilitaryStatusType military;
    private CodeFlightPurposeType purpose;
    private CodeFlightStatusType status;
    private CodeFlightPlanSourceType flightPlanSource;
    private CodeFlightRuleType rule;

    public CodeFlightType getType()
    {
        return type;
    }

    public void setType(CodeFlightType type)
    {
        this.type = type;
    }

    public CodeMilitaryStatusType getMilitary()
    {
        return military;
    }

    public void setMilitary(CodeMilitaryStatusType military)
    {
        this.military = military;
    }

    public CodeFlightPurposeType getPurpose()
    {
        return purpose;
    }

    public void setPurpose(CodeFlightPurposeType purpose)
    {
        this.purpose = purpose;
    }

    public CodeFlightStatusType getStatus()
    {
        return status;
    }

    public void setStatus(CodeFlightStatusType status)
    {
        this.status = status;
    }

    public CodeFlightPlanSourceType getFlightPlanSource()
    {
        return flightPlanSource;
    }

    public void setFlightPlanSource(CodeFlightPlanSourceType flightPlanSource)
    {
        this.flightPlanSource = flightPlanSource;
    }

    public CodeFlightRuleType getRule()
    {
        return rule;
    }

    public void setRule(CodeFlightRuleType rule)
    {
        this.rule = rule;
    }
}
