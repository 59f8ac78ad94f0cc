/*
 * Holds two string forms of one message, complete and simple, and OriginalMessageList carries an
 * array of these. Each is independent and may be null.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by OriginalMessageMarshaller.
 */
public class OriginalMessage
{
    private String complete;
    private String simple;

    public String getComplete()
    {
        return complete;
    }

    public void setComplete(String complete)
    {
        this.complete = complete;
    }

    public String getSimple()
    {
        return simple;
    }

    public void setSimple(String simple)
    {
        this.simple = simple;
    }
}
