/*
 * Base value inherited by the AIXM file classes, holding an id, a length, a type string, and
 * release and expiration times. Every field is set on its own by its setter, and no setter looks
 * at any other field.
 */
package selveria.cfmu.cua.domain.file;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FileMarshaller.
 */
public class File
{
    private String id;
    private long length;
    /**
     * Because length is a primitive long, this flag records whether it was ever set. It is true at
     * construction and false after any setLength call, setLength(0) included.
     */
    private boolean lengthNull = true;
    private String type;
    private DateTime releaseTime;
    private DateTime expirationTime;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public long getLength()
    {
        return length;
    }

    public boolean isLengthNull()
    {
        return lengthNull;
    }

    public void setLength(long length)
    {
        this.length = length;
        lengthNull = false;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public DateTime getReleaseTime()
    {
        return releaseTime;
    }

    public void setReleaseTime(DateTime releaseTime)
    {
        this.releaseTime = releaseTime;
    }

    public DateTime getExpirationTime()
    {
        return expirationTime;
    }

    public void setExpirationTime(DateTime expirationTime)
    {
        this.expirationTime = expirationTime;
    }
}
