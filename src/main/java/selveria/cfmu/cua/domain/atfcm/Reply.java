/*
 * Bundles a reply timestamp with a DbaError. Both fields start null and are stored exactly as
 * passed to their setters.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ReplyMarshaller.
 */
public class Reply
{
    private DateTime timeStamp;
    private DbaError error;

    public DateTime getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(DateTime timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public DbaError getError()
    {
        return error;
    }

    public void setError(DbaError error)
    {
        this.error = error;
    }
}
