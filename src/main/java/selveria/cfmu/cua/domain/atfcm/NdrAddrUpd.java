package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAddrUpdMarshaller.
 */
public class NdrAddrUpd extends Reply
{
    private AddrUpdReply[] replies;

    public AddrUpdReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AddrUpdReply[] replies)
    {
        this.replies = replies;
    }
}
