/*
 * Holds one int period with a presence flag: isPeriodNull stays true, and getPeriod returns 0,
 * until setPeriod is called.
 */
package selveria.cfmu.dron.iem;

/**
 * Domain value, written and read by IndexBuilderConfigurationMarshaller.
 */
public final class IndexBuilderConfiguration
{
    private int period;
    private boolean periodNull = true;

    public int getPeriod()
    {
        return period;
    }

    public boolean isPeriodNull()
    {
        return periodNull;
    }

    public void setPeriod(int period)
    {
        this.period = period;
        periodNull = false;
    }
}
