/*
 * A MessageList that also carries a GroupOfMessagesKey for its inherited message array; the key
 * stays null until setGroupKey is called.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by GroupOfRelatedMessagesMarshaller.
 */
public class GroupOfRelatedMessages extends MessageList
{
    private GroupOfMessagesKey groupKey;

    public GroupOfMessagesKey getGroupKey()
    {
        return groupKey;
    }

    public void setGroupKey(GroupOfMessagesKey groupKey)
    {
        this.groupKey = groupKey;
    }
}
