/*
 * Carries an AUP header on top of the fields inherited from EnvObjectHeader. Strings and object
 * references are stored as given and may stay null. The three primitive fields update, p3 and
 * lastUpdate each pair with a flag that starts true and records whether the value was ever set.
 * Callers read that flag before the value, because an unset boolean reads false and an unset long
 * reads 0.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by AupHeaderMarshaller.
 */
public final class AupHeader extends EnvObjectHeader
{
    private String businessId;
    private boolean update;
    /**
     * Starts true, and only setUpdate clears it. No method sets it back, so once a value is given
     * the field stays marked present.
     */
    private boolean updateNull = true;
    private UnitHeader amcId;
    private DateTimePeriod validity;
    private AupStatus status;
    private String remark;
    private boolean p3;
    private boolean p3Null = true;
    /**
     * Check isLastUpdateNull before trusting this value. A 0 from getLastUpdate can mean either
     * that the value was never set or that it was set to 0.
     */
    private long lastUpdate;
    private boolean lastUpdateNull = true;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public boolean getUpdate()
    {
        return update;
    }

    public boolean isUpdateNull()
    {
        return updateNull;
    }

    public void setUpdate(boolean update)
    {
        this.update = update;
        updateNull = false;
    }

    public UnitHeader getAmcId()
    {
        return amcId;
    }

    public void setAmcId(UnitHeader amcId)
    {
        this.amcId = amcId;
    }

    public DateTimePeriod getValidity()
    {
        return validity;
    }

    public void setValidity(DateTimePeriod validity)
    {
        this.validity = validity;
    }

    public AupStatus getStatus()
    {
        return status;
    }

    public void setStatus(AupStatus status)
    {
        this.status = status;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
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

    public long getLastUpdate()
    {
        return lastUpdate;
    }

    public boolean isLastUpdateNull()
    {
        return lastUpdateNull;
    }

    public void setLastUpdate(long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
        lastUpdateNull = false;
    }
}
