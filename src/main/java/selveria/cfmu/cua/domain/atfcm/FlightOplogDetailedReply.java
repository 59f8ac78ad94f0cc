package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightOplogDetailedReplyMarshaller.
 */
public class FlightOplogDetailedReply extends FlightOplogReply
{
    private OplogMsg oplogMsg;

    public OplogMsg getOplogMsg()
    {
        return oplogMsg;
    }

    public void setOplogMsg(OplogMsg oplogMsg)
    {
        this.oplogMsg = oplogMsg;
    }
}
