/*
 * Reply value holding the EHRuleSelection criteria and an array of EHRule. The class does not
 * check that the rules match the criteria, and both fields stay null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrEHRulesMarshaller.
 */
public class DbrEHRules extends Reply
{
    private EHRuleSelection selectionCriteria;
    private EHRule[] rules;

    public EHRuleSelection getSelectionCriteria()
    {
        return selectionCriteria;
    }

    public void setSelectionCriteria(EHRuleSelection selectionCriteria)
    {
        this.selectionCriteria = selectionCriteria;
    }

    public EHRule[] getRules()
    {
        return rules;
    }

    public void setRules(EHRule[] rules)
    {
        this.rules = rules;
    }
}
