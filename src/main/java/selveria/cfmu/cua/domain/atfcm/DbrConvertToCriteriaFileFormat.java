/*
 * Reply value carrying a single criteria string, null until set. setCriteriaString stores whatever
 * string it is given, including null or an empty string.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrConvertToCriteriaFileFormatMarshaller.
 */
public class DbrConvertToCriteriaFileFormat extends Reply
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
