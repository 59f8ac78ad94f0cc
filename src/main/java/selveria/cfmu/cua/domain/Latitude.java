/*
 * Holds two optional parts, a long seconds and an int hundreds, each with its own Null flag that
 * its setter clears. The parts are set independently, so one may be present while the other still
 * reads 0, unset.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by LatitudeMarshaller.
 */
public class Latitude
{
    private long seconds;
    private boolean secondsNull = true;
    private int hundreds;
    private boolean hundredsNull = true;

    public long getSeconds()
    {
        return seconds;
    }

    public boolean isSecondsNull()
    {
        return secondsNull;
    }

    public void setSeconds(long seconds)
    {
        this.seconds = seconds;
        secondsNull = false;
    }

    public int getHundreds()
    {
        return hundreds;
    }

    public boolean isHundredsNull()
    {
        return hundredsNull;
    }

    public void setHundreds(int hundreds)
    {
        this.hundreds = hundreds;
        hundredsNull = false;
    }
}
