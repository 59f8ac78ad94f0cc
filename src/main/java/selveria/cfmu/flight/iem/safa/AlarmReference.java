/*
 * Identifies an alarm by a public id, a private id and an AlarmLevel. The three are independent
 * references, null until set, and no setter checks them against each other.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by AlarmReferenceMarshaller.
 */
public class AlarmReference
{
    private String publicId;
    private String privateId;
    private AlarmLevel level;

    public String getPublicId()
    {
        return publicId;
    }

    public void setPublicId(String publicId)
    {
        this.publicId = publicId;
    }

    public String getPrivateId()
    {
        return privateId;
    }

    public void setPrivateId(String privateId)
    {
        this.privateId = privateId;
    }

    public AlarmLevel getLevel()
    {
        return level;
    }

    public void setLevel(AlarmLevel level)
    {
        this.level = level;
    }
}
