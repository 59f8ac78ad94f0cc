/*
 * Holds a min and a max DateTime, each set on its own. Either may stay null; for example, setting
 * only min leaves getMax() returning null.
 */
package selveria.cfmu.cua.domain.logging;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by LoggingPredicateDateTimeValueMarshaller.
 */
public class LoggingPredicateDateTimeValue extends LoggingPredicateValue
{
    private DateTime min;
    private DateTime max;

    public DateTime getMin()
    {
        return min;
    }

    public void setMin(DateTime min)
    {
        this.min = min;
    }

    public DateTime getMax()
    {
        return max;
    }

    public void setMax(DateTime max)
    {
        this.max = max;
    }
}
