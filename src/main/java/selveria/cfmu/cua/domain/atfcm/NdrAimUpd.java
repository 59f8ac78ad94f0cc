package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAimUpdMarshaller.
 */
public class NdrAimUpd extends Reply
{
    private AimUpdReply[] replies;

    public AimUpdReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AimUpdReply[] replies)
    {
        this.replies = replies;
    }
}
