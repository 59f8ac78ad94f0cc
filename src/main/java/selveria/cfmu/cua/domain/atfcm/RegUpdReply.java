/*
 * Mutable holder pairing an ErrorStatus with an RgUId, each stored as given and returned
 * unchanged; nothing ties one to the other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegUpdReplyMarshaller.
 */
public class RegUpdReply
{
    private ErrorStatus errorStatus;
    private RgUId rgUId;

    public ErrorStatus getErrorStatus()
    {
        return errorStatus;
    }

    public void setErrorStatus(ErrorStatus errorStatus)
    {
        this.errorStatus = errorStatus;
    }

    public RgUId getRgUId()
    {
        return rgUId;
    }

    public void setRgUId(RgUId rgUId)
    {
        this.rgUId = rgUId;
    }
}
