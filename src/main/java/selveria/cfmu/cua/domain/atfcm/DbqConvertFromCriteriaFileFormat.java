/*
 * Wraps one criteria string as a mutable query input on top of Query; it is stored and returned as
 * given, and is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqConvertFromCriteriaFileFormatMarshaller.
 */
public class DbqConvertFromCriteriaFileFormat extends Query
{
    private String criteriaString;

    public String getCriteriaString()
    {
        return criteriaString;
    }

    public void setCriteriaString(String criteriaString)
    {
        this.criteriaString = criteriaString;
    }
}
