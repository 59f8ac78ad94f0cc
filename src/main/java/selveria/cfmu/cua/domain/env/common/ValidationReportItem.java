/*
 * Describes one validation error: a message with its argument strings, the ValidationContext
 * entries attached to it, a ValidationClassification and an optional int error code. All reference
 * fields start null and are stored as given, without copying.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by ValidationReportItemMarshaller.
 */
public class ValidationReportItem
{
    private String errorMessage;
    private ValidationContext[] errorContexts;
    private int errorCode;
    /**
     * Starts true and is cleared only by setErrorCode. getErrorCode returns 0 while the code is
     * unset, so check isErrorCodeNull to tell an unset code from a code of 0.
     */
    private boolean errorCodeNull = true;
    private ValidationClassification classification;
    /**
     * Kept apart from errorMessage; nothing in this class substitutes these arguments into the
     * message.
     */
    private String[] errorMessageArgs;

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public ValidationContext[] getErrorContexts()
    {
        return errorContexts;
    }

    public void setErrorContexts(ValidationContext[] errorContexts)
    {
        this.errorContexts = errorContexts;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public boolean isErrorCodeNull()
    {
        return errorCodeNull;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
        errorCodeNull = false;
    }

    public ValidationClassification getClassification()
    {
        return classification;
    }

    public void setClassification(ValidationClassification classification)
    {
        this.classification = classification;
    }

    public String[] getErrorMessageArgs()
    {
        return errorMessageArgs;
    }

    public void setErrorMessageArgs(String[] errorMessageArgs)
    {
        this.errorMessageArgs = errorMessageArgs;
    }
}
