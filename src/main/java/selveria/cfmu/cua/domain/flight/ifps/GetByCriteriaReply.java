/*
 * Pairs a reply message string with a MessageList of results. Both start null, and the setters
 * store whatever reference they get without checking it.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by GetByCriteriaReplyMarshaller.
 */
public class GetByCriteriaReply
{
    private String replyMsg;
    private MessageList list;

    public String getReplyMsg()
    {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg)
    {
        this.replyMsg = replyMsg;
    }

    public MessageList getList()
    {
        return list;
    }

    public void setList(MessageList list)
    {
        this.list = list;
    }
}
