/*
 * Holds two ints, a traffic type and a capacity. Each is paired with a flag that reads true until
 * its setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedCapacityMarshaller.
 */
public class SelectedCapacity
{
    private int trafficVolumeTrafficType;
    private boolean trafficVolumeTrafficTypeNull = true;
    private int capacity;
    private boolean capacityNull = true;

    /**
     * Returns 0 when unset, the same as a stored 0, so check isTrafficVolumeTrafficTypeNull first.
     */
    public int getTrafficVolumeTrafficType()
    {
        return trafficVolumeTrafficType;
    }

    public boolean isTrafficVolumeTrafficTypeNull()
    {
        return trafficVolumeTrafficTypeNull;
    }

    public void setTrafficVolumeTrafficType(int trafficVolumeTrafficType)
    {
        this.trafficVolumeTrafficType = trafficVolumeTrafficType;
        trafficVolumeTrafficTypeNull = false;
    }

    public int getCapacity()
    {
        return capacity;
    }

    public boolean isCapacityNull()
    {
        return capacityNull;
    }

    public void setCapacity(int capacity)
    {
        // For example, setCapacity(25) stores 25 and flips capacityNull to false for good.
        this.capacity = capacity;
        capacityNull = false;
    }
}
