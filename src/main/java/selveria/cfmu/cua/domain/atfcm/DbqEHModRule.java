package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqEHModRuleMarshaller.
 */
public class DbqEHModRule extends Query
{
    private EHRule newRule;

    public EHRule getNewRule()
    {
        return newRule;
    }

    public void setNewRule(EHRule newRule)
    {
        this.newRule = newRule;
    }
}
