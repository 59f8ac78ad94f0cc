/*
 * A java.util.Date, starting at time 0, that records whether setTime was ever called.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by AbstractDateMarshaller.
 */
public abstract class AbstractDate extends java.util.Date
{
    /**
     * Initialised after super(0) returns, so it is true after construction.
     */
    private boolean timeNull = true;

    public AbstractDate()
    {
        super(0);
    }

    public boolean isTimeNull()
    {
        return timeNull;
    }

    @Override
    public void setTime(long time)
    {
        super.setTime(time);
        timeNull = false;
    }
}
