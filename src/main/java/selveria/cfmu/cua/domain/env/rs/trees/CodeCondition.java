package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by CodeConditionMarshaller.
 */
public class CodeCondition extends Condition
{
    private String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
