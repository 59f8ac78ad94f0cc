/*
 * Describes one RSA allocation: the RSA by UUID, a flight level range, a period, a remark, the
 * responsible unit bid, a category, IR UUIDs and its FuaRestriction entries. The primitive fields
 * itemId, isImplicit and p3 each come with a flag that starts true and is cleared only by the
 * matching setter. An unset field therefore reads as 0 or false, and the flag tells it apart from
 * a real 0 or false. Reference and array fields are null when unset and are held by reference.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by RSAAllocationMarshaller.
 */
public class RSAAllocation
{
    private String rsaUUID;
    private FlightLevelRange flRange;
    private DateTimePeriod period;
    private String remark;
    private String responsibleUnitBid;
    private long itemId;
    /**
     * Example: after setItemId(0), getItemId() still returns 0, as on a fresh object, but
     * isItemIdNull() turns from true to false.
     */
    private boolean itemIdNull = true;
    private AupCategory category;
    private boolean isImplicit;
    /**
     * Because the boolean is itself named isImplicit, its accessors come out as getIsImplicit,
     * isIsImplicitNull and setIsImplicit.
     */
    private boolean isImplicitNull = true;
    private String[] irUUIDs;
    private boolean p3;
    private boolean p3Null = true;
    private FuaRestriction[] fuaRestrictions;

    public String getRsaUUID()
    {
        return rsaUUID;
    }

    public void setRsaUUID(String rsaUUID)
    {
        this.rsaUUID = rsaUUID;
    }

    public FlightLevelRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(FlightLevelRange flRange)
    {
        this.flRange = flRange;
    }

    public DateTimePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DateTimePeriod period)
    {
        this.period = period;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getResponsibleUnitBid()
    {
        return responsibleUnitBid;
    }

    public void setResponsibleUnitBid(String responsibleUnitBid)
    {
        this.responsibleUnitBid = responsibleUnitBid;
    }

    public long getItemId()
    {
        return itemId;
    }

    public boolean isItemIdNull()
    {
        return itemIdNull;
    }

    public void setItemId(long itemId)
    {
        this.itemId = itemId;
        itemIdNull = false;
    }

    public AupCategory getCategory()
    {
        return category;
    }

    public void setCategory(AupCategory category)
    {
        this.category = category;
    }

    public boolean getIsImplicit()
    {
        return isImplicit;
    }

    public boolean isIsImplicitNull()
    {
        return isImplicitNull;
    }

    public void setIsImplicit(boolean isImplicit)
    {
        this.isImplicit = isImplicit;
        isImplicitNull = false;
    }

    public String[] getIrUUIDs()
    {
        return irUUIDs;
    }

    public void setIrUUIDs(String[] irUUIDs)
    {
        this.irUUIDs = irUUIDs;
    }

    public boolean getP3()
    {
        return p3;
    }

    public boolean isP3Null()
    {
        return p3Null;
    }

    public void setP3(boolean p3)
    {
        this.p3 = p3;
        p3Null = false;
    }

    public FuaRestriction[] getFuaRestrictions()
    {
        return fuaRestrictions;
    }

    public void setFuaRestrictions(FuaRestriction[] fuaRestrictions)
    {
        this.fuaRestrictions = fuaRestrictions;
    }
}
