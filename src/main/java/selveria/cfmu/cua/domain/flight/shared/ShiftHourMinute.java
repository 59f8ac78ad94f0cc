/*
 * Expresses a shift as a Sign plus a TimeHHMM value; they are two separate objects, and either may
 * be null.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by ShiftHourMinuteMarshaller.
 */
public class ShiftHourMinute
{
    private Sign sign;
    private TimeHHMM value;

    public Sign getSign()
    {
        return sign;
    }

    public void setSign(Sign sign)
    {
        this.sign = sign;
    }

    public TimeHHMM getValue()
    {
        return value;
    }

    public void setValue(TimeHHMM value)
    {
        this.value = value;
    }
}
