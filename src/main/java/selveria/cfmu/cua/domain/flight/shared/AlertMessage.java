/*
 * Pairs an AlertMessageId object with a message string; both are null until set, and no method
 * relates or validates them.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AlertMessageMarshaller.
 */
public class AlertMessage
{
    private AlertMessageId id;
    private String msg;

    public AlertMessageId getId()
    {
        return id;
    }

    public void setId(AlertMessageId id)
    {
        this.id = id;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
