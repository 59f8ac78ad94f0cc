/*
 * Holds a time and a message as two independent fields with plain accessors; nothing is validated,
 * so either may stay null until it is set.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by RplIgnoredErrorMarshaller.
 */
public class RplIgnoredError
{
    private DateTime time;
    private String msg;

    public DateTime getTime()
    {
        return time;
    }

    public void setTime(DateTime time)
    {
        this.time = time;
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
