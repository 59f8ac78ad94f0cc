/*
 * Pairs a date-time interval with a PeriodAlignment value. The two are set independently, and the
 * class itself never adjusts the interval to match the alignment.
 */
package selveria.cfmu.nop.iem.event;

import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by AlignablePeriodMarshaller.
 */
public class AlignablePeriod
{
    private DateTimePeriod dateTimeInterval;
    private PeriodAlignment alignment;

    public DateTimePeriod getDateTimeInterval()
    {
        return dateTimeInterval;
    }

    public void setDateTimeInterval(DateTimePeriod dateTimeInterval)
    {
        this.dateTimeInterval = dateTimeInterval;
    }

    public PeriodAlignment getAlignment()
    {
        return alignment;
    }

    public void setAlignment(PeriodAlignment alignment)
    {
        this.alignment = alignment;
    }
}
