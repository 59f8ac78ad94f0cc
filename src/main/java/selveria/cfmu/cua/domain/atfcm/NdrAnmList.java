package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAnmListMarshaller.
 */
public class NdrAnmList extends Reply
{
    private AnmListReply[] replies;

    public AnmListReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AnmListReply[] replies)
    {
        this.replies = replies;
    }
}
