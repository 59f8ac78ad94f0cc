package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAdpUpdMarshaller.
 */
public class NdrAdpUpd extends Reply
{
    private AdpUpdReply[] replies;

    public AdpUpdReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AdpUpdReply[] replies)
    {
        this.replies = replies;
    }
}
