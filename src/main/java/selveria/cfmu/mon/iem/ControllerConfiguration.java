/*
 * Holds one optional int period; periodNull starts true and only setPeriod clears it, so an unset
 * period reads as 0.
 */
package selveria.cfmu.mon.iem;

/**
 * Domain value, written and read by ControllerConfigurationMarshaller.
 */
public class ControllerConfiguration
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
