/*
 * Holds periodStart and periodEnd as DateTime references set independently; nothing here requires
 * either to be present, so callers must handle a null start or a null end.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by PeriodWithUFNMarshaller.
 */
public class PeriodWithUFN
{
    private DateTime periodStart;
    private DateTime periodEnd;

    public DateTime getPeriodStart()
    {
        return periodStart;
    }

    public void setPeriodStart(DateTime periodStart)
    {
        this.periodStart = periodStart;
    }

    public DateTime getPeriodEnd()
    {
        return periodEnd;
    }

    public void setPeriodEnd(DateTime periodEnd)
    {
        this.periodEnd = periodEnd;
    }
}
