/*
 * Describes one operation log entry: a long stamp, an int tact id, and four strings for ipfs id,
 * type, correspondent and message. The stamp and tact id are primitives, so each has a flag that
 * starts true and is cleared only by its setter; check the flag before trusting a zero. The
 * strings carry no such flag and use null for absence.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMMeasureOplogDetailsMarshaller.
 */
public class MCDMMeasureOplogDetails
{
    /**
     * No unit or range is enforced here; the class stores whatever long the caller passes.
     */
    private long stamp;
    private boolean stampNull = true;
    private int tactId;
    private boolean tactIdNull = true;
    private String ipfsId;
    private String type;
    private String correspondent;
    private String message;

    public long getStamp()
    {
        return stamp;
    }

    public boolean isStampNull()
    {
        return stampNull;
    }

    public void setStamp(long stamp)
    {
        this.stamp = stamp;
        stampNull = false;
    }

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        tactIdNull = false;
    }

    public String getIpfsId()
    {
        return ipfsId;
    }

    public void setIpfsId(String ipfsId)
    {
        this.ipfsId = ipfsId;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getCorrespondent()
    {
        return correspondent;
    }

    public void setCorrespondent(String correspondent)
    {
        this.correspondent = correspondent;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
