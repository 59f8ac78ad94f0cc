/*
 * Models one FUA restriction as an id string, a remark and three tri-state booleans: confirmed,
 * active and p3. Each boolean pairs with a flag that starts true, is cleared by its setter and is
 * never reset. As a result, getConfirmed, getActive and getP3 return false both when unset and
 * when set to false, and the isXNull methods tell the two cases apart.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by FuaRestrictionMarshaller.
 */
public class FuaRestriction
{
    private String id;
    private boolean confirmed;
    private boolean confirmedNull = true;
    private String remark;
    private boolean active;
    /**
     * After setActive(false), isActiveNull() returns false, so a false value still counts as
     * present.
     */
    private boolean activeNull = true;
    private boolean p3;
    private boolean p3Null = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean getConfirmed()
    {
        return confirmed;
    }

    public boolean isConfirmedNull()
    {
        return confirmedNull;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
        confirmedNull = false;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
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
}
