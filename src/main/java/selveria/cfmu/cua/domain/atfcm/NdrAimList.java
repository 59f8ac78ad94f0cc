package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAimListMarshaller.
 */
public class NdrAimList extends Reply
{
    private AimListReply[] replies;

    public AimListReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AimListReply[] replies)
    {
        this.replies = replies;
    }
}
