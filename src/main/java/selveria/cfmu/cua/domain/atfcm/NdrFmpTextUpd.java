package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrFmpTextUpdMarshaller.
 */
public class NdrFmpTextUpd extends Reply
{
    private FmpTextUpdReply[] replies;

    public FmpTextUpdReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(FmpTextUpdReply[] replies)
    {
        this.replies = replies;
    }
}
