/*
 * Couples a free-text errorDescription with the MeasureField values it concerns. The array is
 * stored and returned by reference, and a null or empty array is accepted as given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MeasureSemanticErrorsMarshaller.
 */
public class MeasureSemanticErrors
{
    private MeasureField [] erroneousFields;
    private String errorDescription;

    public MeasureField [] getErroneousFields()
    {
        return erroneousFields;
    }

    public void setErroneousFields(MeasureField [] erroneousFields)
    {
        this.erroneousFields = erroneousFields;
    }

    public String getErrorDescription()
    {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription)
    {
        this.errorDescription = errorDescription;
    }
}
