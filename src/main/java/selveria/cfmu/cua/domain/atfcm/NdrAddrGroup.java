package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAddrGroupMarshaller.
 */
public class NdrAddrGroup extends Reply
{
    private AddrGroupReply[] replies;

    public AddrGroupReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AddrGroupReply[] replies)
    {
        this.replies = replies;
    }
}
