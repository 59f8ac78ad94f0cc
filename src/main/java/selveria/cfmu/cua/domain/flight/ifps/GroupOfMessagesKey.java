package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by GroupOfMessagesKeyMarshaller.
 */
public class GroupOfMessagesKey
{
    private String groupId;

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }
}
