/*
 * Combines two StatusYesNo flags (suspended and fcmRequired), an xcd string, and two optional ints
 * (worstShift and rvr). Each optional int is paired with a boolean that records whether its setter
 * has run.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by XdcInfoMarshaller.
 */
public class XdcInfo
{
    private StatusYesNo suspended;
    private int worstShift;
    /**
     * Both null flags start true, and only their setters clear them. getWorstShift and getRvr
     * return 0 while unset, so a caller has to check isWorstShiftNull or isRvrNull to tell an
     * absent value from a real 0.
     */
    private boolean worstShiftNull = true;
    private int rvr;
    private boolean rvrNull = true;
    private String xcd;
    private StatusYesNo fcmRequired;

    public StatusYesNo getSuspended()
    {
        return suspended;
    }

    public void setSuspended(StatusYesNo suspended)
    {
        this.suspended = suspended;
    }

    public int getWorstShift()
    {
        return worstShift;
    }

    public boolean isWorstShiftNull()
    {
        return worstShiftNull;
    }

    public void setWorstShift(int worstShift)
    {
        this.worstShift = worstShift;
        worstShiftNull = false;
    }

    public int getRvr()
    {
        return rvr;
    }

    public boolean isRvrNull()
    {
        return rvrNull;
    }

    public void setRvr(int rvr)
    {
        this.rvr = rvr;
        rvrNull = false;
    }

    public String getXcd()
    {
        return xcd;
    }

    public void setXcd(String xcd)
    {
        this.xcd = xcd;
    }

    public StatusYesNo getFcmRequired()
    {
        return fcmRequired;
    }

    public void setFcmRequired(StatusYesNo fcmRequired)
    {
        this.fcmRequired = fcmRequired;
    }
}
