package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ValidationReportMarshaller.
 */
public class ValidationReport
{
    private ValidationError[] errors;

    public ValidationError[] getErrors()
    {
        return errors;
    }

    public void setErrors(ValidationError[] errors)
    {
        this.errors = errors;
    }
}
