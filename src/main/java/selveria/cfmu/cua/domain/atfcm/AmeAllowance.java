/*
 * Holds three optional integer rates: normal, pending and equipment. Each rate has its own flag
 * that starts true and is cleared only by that rate's setter, because a primitive cannot hold
 * null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AmeAllowanceMarshaller.
 */
public class AmeAllowance
{
    private int normalRate;
    /**
     * The flags are independent. For example, setNormalRate(5) leaves pendingRate and
     * equipmentRate reported as null, and their getters still return 0. Callers must check the
     * matching isXNull method before trusting any rate.
     */
    private boolean normalRateNull = true;
    private int pendingRate;
    private boolean pendingRateNull = true;
    private int equipmentRate;
    private boolean equipmentRateNull = true;

    public int getNormalRate()
    {
        return normalRate;
    }

    public boolean isNormalRateNull()
    {
        return normalRateNull;
    }

    public void setNormalRate(int normalRate)
    {
        this.normalRate = normalRate;
        normalRateNull = false;
    }

    public int getPendingRate()
    {
        return pendingRate;
    }

    public boolean isPendingRateNull()
    {
        return pendingRateNull;
    }

    public void setPendingRate(int pendingRate)
    {
        this.pendingRate = pendingRate;
        pendingRateNull = false;
    }

    public int getEquipmentRate()
    {
        return equipmentRate;
    }

    public boolean isEquipmentRateNull()
    {
        return equipmentRateNull;
    }

    public void setEquipmentRate(int equipmentRate)
    {
        this.equipmentRate = equipmentRate;
        equipmentRateNull = false;
    }
}
