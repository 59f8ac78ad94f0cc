/*
 * Mutable holder for three int percentages, normal, pending and equipment, each with its own
 * presence flag because an int field cannot be null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegDataReplyRatesMarshaller.
 */
public class RegDataReplyRates
{
    private int normalRatePercentage;
    /**
     * Each flag starts true and is set false only by its own setter, so the three values are
     * independent: setting normalRatePercentage leaves pending and equipment reported as absent.
     */
    private boolean normalRatePercentageNull = true;
    private int pendingRatePercentage;
    private boolean pendingRatePercentageNull = true;
    private int equipmentRatePercentage;
    private boolean equipmentRatePercentageNull = true;

    public int getNormalRatePercentage()
    {
        return normalRatePercentage;
    }

    public boolean isNormalRatePercentageNull()
    {
        return normalRatePercentageNull;
    }

    /**
     * No range check is made; any int is stored as given and the flag is cleared either way.
     */
    public void setNormalRatePercentage(int normalRatePercentage)
    {
        this.normalRatePercentage = normalRatePercentage;
        normalRatePercentageNull = false;
    }

    public int getPendingRatePercentage()
    {
        return pendingRatePercentage;
    }

    public boolean isPendingRatePercentageNull()
    {
        return pendingRatePercentageNull;
    }

    public void setPendingRatePercentage(int pendingRatePercentage)
    {
        this.pendingRatePercentage = pendingRatePercentage;
        pendingRatePercentageNull = false;
    }

    public int getEquipmentRatePercentage()
    {
        return equipmentRatePercentage;
    }

    public boolean isEquipmentRatePercentageNull()
    {
        return equipmentRatePercentageNull;
    }

    /**
     * Once called, isEquipmentRatePercentageNull stays false, since no method restores the flag.
     */
    public void setEquipmentRatePercentage(int equipmentRatePercentage)
    {
        this.equipmentRatePercentage = equipmentRatePercentage;
        equipmentRatePercentageNull = false;
    }
}
