/*
 * Holds the outcome of an address check as a success flag, a message and a Color. Each field is
 * set on its own by its setter.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by CheckAddressReplyMarshaller.
 */
public class CheckAddressReply
{
    private boolean successful;
    /**
     * Tells an unset reply apart from a failed one, since getSuccessful returns false in both
     * cases until setSuccessful runs.
     */
    private boolean successfulNull = true;
    private String message;
    private Color color;

    public boolean getSuccessful()
    {
        return successful;
    }

    public boolean isSuccessfulNull()
    {
        return successfulNull;
    }

    public void setSuccessful(boolean successful)
    {
        this.successful = successful;
        successfulNull = false;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public Color getColor()
    {
        return color;
    }

    public void setColor(Color color)
    {
        this.color = color;
    }
}
