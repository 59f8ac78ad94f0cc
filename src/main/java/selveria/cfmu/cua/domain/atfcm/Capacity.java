/*
 * Holds an hourly capacity figure over a Period, together with its DataSource. The hourly figure
 * is a primitive with its own presence flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by CapacityMarshaller.
 */
public class Capacity
{
    private Period period;
    private int capacityHourly;
    /**
     * Stays true until setCapacityHourly runs. While it is true, getCapacityHourly returns 0,
     * which must not be taken as a real capacity of zero, so check isCapacityHourlyNull first.
     */
    private boolean capacityHourlyNull = true;
    private DataSource dataSource;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public int getCapacityHourly()
    {
        return capacityHourly;
    }

    public boolean isCapacityHourlyNull()
    {
        return capacityHourlyNull;
    }

    public void setCapacityHourly(int capacityHourly)
    {
        this.capacityHourly = capacityHourly;
        // Any value, 0 included, marks the capacity as present.
        capacityHourlyNull = false;
    }

    public DataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }
}
