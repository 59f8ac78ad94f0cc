package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplQueryByOperatorMarshaller.
 */
public class FplQueryByOperator extends FplQueryCriteria
{
    private String operator;

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }
}
