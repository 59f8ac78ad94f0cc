/*
 * Holds an optional int seconds count; secondsNull stays true until setSeconds runs, with no range
 * check on the number.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by GeoAngleMarshaller.
 */
public class GeoAngle
{
    private int seconds;
    private boolean secondsNull = true;

    public int getSeconds()
    {
        return seconds;
    }

    public boolean isSecondsNull()
    {
        return secondsNull;
    }

    public void setSeconds(int seconds)
    {
        this.seconds = seconds;
        secondsNull = false;
    }
}
