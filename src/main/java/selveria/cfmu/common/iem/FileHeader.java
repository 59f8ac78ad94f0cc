/*
 * File metadata: an id, a user filename, a virusDBVersion string, a LastUpdate, a size and two
 * booleans. Absence is marked in two ways: reference fields, including the boxed Long size, use
 * null, while atfmWorldOnly and infected use companion flags that start true and clear when their
 * setters run.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by FileHeaderMarshaller.
 */
public final class FileHeader
{
    private String id;
    private boolean atfmWorldOnly;
    private boolean atfmWorldOnlyNull = true;
    private LastUpdate lastUpdate;
    private String userFilename;
    /**
     * Boxed, so a missing size is null. A caller that unboxes getSize() into a long gets a
     * NullPointerException if size was never set.
     */
    private Long size;
    private boolean infected;
    private boolean infectedNull = true;
    private String virusDBVersion;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean getAtfmWorldOnly()
    {
        return atfmWorldOnly;
    }

    public boolean isAtfmWorldOnlyNull()
    {
        return atfmWorldOnlyNull;
    }

    public void setAtfmWorldOnly(boolean atfmWorldOnly)
    {
        this.atfmWorldOnly = atfmWorldOnly;
        atfmWorldOnlyNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getUserFilename()
    {
        return userFilename;
    }

    public void setUserFilename(String userFilename)
    {
        this.userFilename = userFilename;
    }

    public Long getSize()
    {
        return size;
    }

    public void setSize(Long size)
    {
        this.size = size;
    }

    /**
     * Returns false when infected was never set; isInfectedNull tells that apart from an explicit
     * false.
     */
    public boolean getInfected()
    {
        return infected;
    }

    public boolean isInfectedNull()
    {
        return infectedNull;
    }

    public void setInfected(boolean infected)
    {
        this.infected = infected;
        infectedNull = false;
    }

    public String getVirusDBVersion()
    {
        return virusDBVersion;
    }

    public void setVirusDBVersion(String virusDBVersion)
    {
        this.virusDBVersion = virusDBVersion;
    }
}
