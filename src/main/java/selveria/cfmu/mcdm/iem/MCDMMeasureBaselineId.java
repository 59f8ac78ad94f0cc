/*
 * Holds an optional int major and long minor number; each getter returns zero until set, so the
 * paired null flag is what tells an unset value from a real zero.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMMeasureBaselineIdMarshaller.
 */
public class MCDMMeasureBaselineId
{
    private int major;
    /**
     * Starts true and only setMajor clears it; nothing in this class sets it back to true.
     */
    private boolean majorNull = true;
    private long minor;
    private boolean minorNull = true;

    public int getMajor()
    {
        return major;
    }

    public boolean isMajorNull()
    {
        return majorNull;
    }

    public void setMajor(int major)
    {
        this.major = major;
        majorNull = false;
    }

    public long getMinor()
    {
        return minor;
    }

    public boolean isMinorNull()
    {
        return minorNull;
    }

    public void setMinor(long minor)
    {
        this.minor = minor;
        minorNull = false;
    }
}
