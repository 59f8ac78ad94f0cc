/*
 * Bundles an ASDSummary, an ASDRegulations holder and a long file timestamp. Whether the timestamp
 * is present is tracked by fileTimestampNull, which starts true and is cleared only by
 * setFileTimestamp.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ASDMarshaller.
 */
public class ASD
{
    private ASDSummary summary;
    private ASDRegulations regulations;
    /**
     * An unset timestamp reads as 0, the same as a stored 0, so check isFileTimestampNull to tell
     * the two apart.
     */
    private long fileTimestamp;
    private boolean fileTimestampNull = true;

    public ASDSummary getSummary()
    {
        return summary;
    }

    public void setSummary(ASDSummary summary)
    {
        this.summary = summary;
    }

    public ASDRegulations getRegulations()
    {
        return regulations;
    }

    public void setRegulations(ASDRegulations regulations)
    {
        this.regulations = regulations;
    }

    public long getFileTimestamp()
    {
        return fileTimestamp;
    }

    public boolean isFileTimestampNull()
    {
        return fileTimestampNull;
    }

    public void setFileTimestamp(long fileTimestamp)
    {
        this.fileTimestamp = fileTimestamp;
        fileTimestampNull = false;
    }
}
