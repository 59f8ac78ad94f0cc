package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SuspensionInfoMarshaller.
 */
public class SuspensionInfo
{
    private String comment;

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }
}
