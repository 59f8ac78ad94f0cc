/*
 * Abstract base for result values, holding an untyped status and an untyped result payload. It
 * also holds a single domain error text and two lists of DomainError, one for input validation
 * errors and one for warnings. All five fields start null, and the lists are held by reference
 * exactly as the setters receive them.
 */
package selveria.cfmu.common.iem;

import java.util.List;

/**
 * Domain value, written and read by ResultMarshaller.
 */
public abstract class Result
{
    /**
     * Typed as Object, so callers cast it to the status type they expect.
     */
    private Object status;
    private Object result;
    private String domainError;
    private List<DomainError> domainInputValidationErrors;
    private List<DomainError> domainWarnings;

    public Object getStatus()
    {
        return status;
    }

    public void setStatus(Object status)
    {
        this.status = status;
    }

    public Object getResult()
    {
        return result;
    }

    public void setResult(Object result)
    {
        this.result = result;
    }

    public String getDomainError()
    {
        return domainError;
    }

    public void setDomainError(String domainError)
    {
        this.domainError = domainError;
    }

    public List<DomainError> getDomainInputValidationErrors()
    {
        return domainInputValidationErrors;
    }

    public void setDomainInputValidationErrors(List<DomainError> domainInputValidationErrors)
    {
        this.domainInputValidationErrors = domainInputValidationErrors;
    }

    public List<DomainError> getDomainWarnings()
    {
        return domainWarnings;
    }

    public void setDomainWarnings(List<DomainError> domainWarnings)
    {
        this.domainWarnings = domainWarnings;
    }
}
