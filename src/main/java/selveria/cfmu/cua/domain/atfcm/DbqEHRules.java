/*
 * Wraps one rule selection object as a mutable query input on top of Query; it is null until
 * setSelectionCriteria stores it.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqEHRulesMarshaller.
 */
public class DbqEHRules extends Query
{
    private EHRuleSelection selectionCriteria;

    public EHRuleSelection getSelectionCriteria()
    {
        return selectionCriteria;
    }

    public void setSelectionCriteria(EHRuleSelection selectionCriteria)
    {
        this.selectionCriteria = selectionCriteria;
    }
}
