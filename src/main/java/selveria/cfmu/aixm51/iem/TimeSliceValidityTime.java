/*
 * Holds a validity time that is either a period or an instant. The discriminant records which
 * branch was set last.
 */
package selveria.cfmu.aixm51.iem;

import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by TimeSliceValidityTimeMarshaller.
 */
public final class TimeSliceValidityTime
{
    /**
     * Null until a setter runs, and each setter overwrites it. After setINSTANT(5) then
     * setPERIOD(p), the discriminant is PERIOD while getINSTANT() still returns 5, so readers must
     * check the discriminant first.
     */
    private ValidityTimeType discriminant;
    private DateTimePeriod PERIOD;
    private long INSTANT;

    public ValidityTimeType getDiscriminant()
    {
        return discriminant;
    }

    public DateTimePeriod getPERIOD()
    {
        return PERIOD;
    }

    public void setPERIOD(DateTimePeriod PERIOD)
    {
        this.PERIOD = PERIOD;
        discriminant = ValidityTimeType.PERIOD;
    }

    public long getINSTANT()
    {
        return INSTANT;
    }

    public void setINSTANT(long INSTANT)
    {
        this.INSTANT = INSTANT;
        discriminant = ValidityTimeType.INSTANT;
    }
}
