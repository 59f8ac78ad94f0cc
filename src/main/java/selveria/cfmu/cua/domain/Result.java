package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ResultMarshaller.
 */
public abstract class Result
{
    private Object status;

    public Object getStatus()
    {
        return status;
    }

    public void setStatus(Object status)
    {
        this.status = status;
    }
}
