/*
 * Single hourly capacity int with a companion flag. Before setHourlyCapacity, getHourlyCapacity
 * returns 0 and isHourlyCapacityNull returns true; after setHourlyCapacity(0), it still returns 0
 * but the flag is false.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by CapacityMarshaller.
 */
public class Capacity
{
    private int hourlyCapacity;
    private boolean hourlyCapacityNull = true;

    public int getHourlyCapacity()
    {
        return hourlyCapacity;
    }

    public boolean isHourlyCapacityNull()
    {
        return hourlyCapacityNull;
    }

    public void setHourlyCapacity(int hourlyCapacity)
    {
        this.hourlyCapacity = hourlyCapacity;
        hourlyCapacityNull = false;
    }
}
