package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAddrListMarshaller.
 */
public class NdrAddrList extends Reply
{
    private AddrListReply[] replies;

    public AddrListReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AddrListReply[] replies)
    {
        this.replies = replies;
    }
}
