/*
 * Adds an int length and a free-text note to the abstract route state. The length has a presence
 * flag that starts true and is cleared by setLength, since 0 alone is ambiguous.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by RouteStateMarshaller.
 */
public class RouteState extends AbstractRouteState
{
    private int length;
    private boolean lengthNull = true;
    private String note;

    public int getLength()
    {
        return length;
    }

    public boolean isLengthNull()
    {
        return lengthNull;
    }

    public void setLength(int length)
    {
        this.length = length;
        lengthNull = false;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }
}
