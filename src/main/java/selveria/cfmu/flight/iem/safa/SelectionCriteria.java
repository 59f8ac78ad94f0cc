/*
 * Links one SelectionCriteriaReference to an array of ExemptionCriteria. Both start null, and the
 * array is stored as passed, so any holder of the same array sees the others' changes.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by SelectionCriteriaMarshaller.
 */
public class SelectionCriteria
{
    private SelectionCriteriaReference reference;
    private ExemptionCriteria[] exemptionCriteria;

    public SelectionCriteriaReference getReference()
    {
        return reference;
    }

    public void setReference(SelectionCriteriaReference reference)
    {
        this.reference = reference;
    }

    public ExemptionCriteria[] getExemptionCriteria()
    {
        return exemptionCriteria;
    }

    public void setExemptionCriteria(ExemptionCriteria[] exemptionCriteria)
    {
        this.exemptionCriteria = exemptionCriteria;
    }
}
