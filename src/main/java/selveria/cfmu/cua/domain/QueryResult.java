/*
 * Extends Result with a backendInvalidInput string and an array of Reply objects; setResult keeps
 * the caller's array itself, so later changes to that array show through getResult.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by QueryResultMarshaller.
 */
public class QueryResult extends Result
{
    private String backendInvalidInput;
    private Reply[] result;

    public String getBackendInvalidInput()
    {
        return backendInvalidInput;
    }

    public void setBackendInvalidInput(String backendInvalidInput)
    {
        this.backendInvalidInput = backendInvalidInput;
    }

    public Reply[] getResult()
    {
        return result;
    }

    public void setResult(Reply[] result)
    {
        this.result = result;
    }
}
