package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by FlightStatusConditionMarshaller.
 */
public class FlightStatusCondition extends Condition
{
    private FlightStatus value;

    public FlightStatus getValue()
    {
        return value;
    }

    public void setValue(FlightStatus value)
    {
        this.value = value;
    }
}
