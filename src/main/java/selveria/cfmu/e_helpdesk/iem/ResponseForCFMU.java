package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by ResponseForCFMUMarshaller.
 */
public final class ResponseForCFMU extends Response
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
