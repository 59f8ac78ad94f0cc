package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAnmRelMarshaller.
 */
public class NdrAnmRel extends Reply
{
    private ErrorStatus[] errorStatus;

    public ErrorStatus[] getErrorStatus()
    {
        return errorStatus;
    }

    public void setErrorStatus(ErrorStatus[] errorStatus)
    {
        this.errorStatus = errorStatus;
    }
}
