package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAdpMarshaller.
 */
public class NdrAdp extends Reply
{
    private AdpReply[] replies;

    public AdpReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AdpReply[] replies)
    {
        this.replies = replies;
    }
}
