/*
 * Condition wrapping one FlightPlanSource enum value; null means unset, as the class keeps no
 * separate presence flag.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by FlightPlanSourceConditionMarshaller.
 */
public class FlightPlanSourceCondition extends Condition
{
    private FlightPlanSource value;

    public FlightPlanSource getValue()
    {
        return value;
    }

    public void setValue(FlightPlanSource value)
    {
        this.value = value;
    }
}
