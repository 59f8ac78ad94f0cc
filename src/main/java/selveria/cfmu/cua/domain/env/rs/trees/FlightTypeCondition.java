package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by FlightTypeConditionMarshaller.
 */
public class FlightTypeCondition extends Condition
{
    private FlightType value;

    public FlightType getValue()
    {
        return value;
    }

    public void setValue(FlightType value)
    {
        this.value = value;
    }
}
