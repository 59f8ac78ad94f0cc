/*
 * Unit header pairing a business id with a UnitType. Both start null and are set independently,
 * with no check that they agree.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by UnitHeaderMarshaller.
 */
public final class UnitHeader extends EnvObjectHeader
{
    private String businessId;
    private UnitType unitType;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public UnitType getUnitType()
    {
        return unitType;
    }

    public void setUnitType(UnitType unitType)
    {
        this.unitType = unitType;
    }
}
