/*
 * Reply value holding a release time and an array of AnmReply entries. Both are plain references
 * that stay null until set, and the array is stored without copying.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by NdrAnmMarshaller.
 */
public class NdrAnm extends Reply
{
    private DateTime released;
    private AnmReply[] replies;

    public DateTime getReleased()
    {
        return released;
    }

    public void setReleased(DateTime released)
    {
        this.released = released;
    }

    public AnmReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AnmReply[] replies)
    {
        this.replies = replies;
    }
}
