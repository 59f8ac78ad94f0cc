/*
 * Pairs a Capacity with an UpdatePeriodStatus. Both are kept by reference, so later changes to the
 * same Capacity object show through getCapacity.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CapacityUpdateMarshaller.
 */
public class CapacityUpdate
{
    private Capacity capacity;
    private UpdatePeriodStatus updatePeriodStatus;

    public Capacity getCapacity()
    {
        return capacity;
    }

    public void setCapacity(Capacity capacity)
    {
        this.capacity = capacity;
    }

    public UpdatePeriodStatus getUpdatePeriodStatus()
    {
        return updatePeriodStatus;
    }

    public void setUpdatePeriodStatus(UpdatePeriodStatus updatePeriodStatus)
    {
        this.updatePeriodStatus = updatePeriodStatus;
    }
}
