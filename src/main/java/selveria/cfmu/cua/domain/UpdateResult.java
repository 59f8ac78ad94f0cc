/*
 * Extends Result with a backendInvalidInput string and a single Reply named freshObject, where
 * QueryResult carries a Reply array instead; both fields are plain references.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by UpdateResultMarshaller.
 */
public class UpdateResult extends Result
{
    private String backendInvalidInput;
    private Reply freshObject;

    public String getBackendInvalidInput()
    {
        return backendInvalidInput;
    }

    public void setBackendInvalidInput(String backendInvalidInput)
    {
        this.backendInvalidInput = backendInvalidInput;
    }

    public Reply getFreshObject()
    {
        return freshObject;
    }

    public void setFreshObject(Reply freshObject)
    {
        this.freshObject = freshObject;
    }
}
