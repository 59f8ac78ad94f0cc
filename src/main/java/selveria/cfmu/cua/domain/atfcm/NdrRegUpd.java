/*
 * Reply value holding an array of RegUpdReply entries and a modified stamp. Both are independent
 * nullable references, and the array is stored and returned as the same object.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdrRegUpdMarshaller.
 */
public class NdrRegUpd extends Reply
{
    private RegUpdReply[] replies;
    private DateAndHms modified;

    public RegUpdReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(RegUpdReply[] replies)
    {
        this.replies = replies;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }
}
