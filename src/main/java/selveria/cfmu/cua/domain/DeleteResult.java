package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DeleteResultMarshaller.
 */
public class DeleteResult extends Result
{
    private Reply freshObject;

    public Reply getFreshObject()
    {
        return freshObject;
    }

    public void setFreshObject(Reply freshObject)
    {
        this.freshObject = freshObject;
    }
}
