/*
 * Holds a from string and a to string as a plain pair; both are null until set, and no check ties
 * one to the other.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by EMReplaceActionMarshaller.
 */
public class EMReplaceAction
{
    private String from;
    private String to;

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(String to)
    {
        this.to = to;
    }
}
