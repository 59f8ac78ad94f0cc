package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by RetrieveResultMarshaller.
 */
public class RetrieveResult extends Result
{
    private Reply result;

    public Reply getResult()
    {
        return result;
    }

    public void setResult(Reply result)
    {
        this.result = result;
    }
}
