/*
 * Activation record for a flight restriction: two booleans, active and isP3, each with a companion
 * Null flag, plus a remark and a string reference to the restriction, both null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FUARestrictionActivationMarshaller.
 */
public class FUARestrictionActivation
{
    private boolean active;
    /**
     * Starts true and setActive clears it for good, so getActive returning false means set to
     * false only when this flag is false.
     */
    private boolean activeNull = true;
    private boolean isP3;
    /**
     * Same pattern as activeNull; the accessor is isIsP3Null because the field name already begins
     * with is.
     */
    private boolean isP3Null = true;
    private String remark;
    private String theFlightRestriction;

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

    public boolean getIsP3()
    {
        return isP3;
    }

    public boolean isIsP3Null()
    {
        return isP3Null;
    }

    public void setIsP3(boolean isP3)
    {
        this.isP3 = isP3;
        isP3Null = false;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getTheFlightRestriction()
    {
        return theFlightRestriction;
    }

    public void setTheFlightRestriction(String theFlightRestriction)
    {
        this.theFlightRestriction = theFlightRestriction;
    }
}
