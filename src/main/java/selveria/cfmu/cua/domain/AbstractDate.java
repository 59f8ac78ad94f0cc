package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by AbstractDateMarshaller.
 */
public abstract class AbstractDate
{
    private long time;
    private boolean timeNull = true;

    public long getTime()
    {
        return time;
    }

    public boolean isTimeNull()
    {
        return timeNull;
    }

    public void setTime(long time)
    {
        this.time = time;
        timeNull = false;
    }
}
