/*
 * Binds a uuid string to a UuidMappingDetail, whose discriminant tells which branch of the detail
 * holds the mapped value. Both fields start null and are set separately.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by UuidMappingMarshaller.
 */
public class UuidMapping
{
    private String uuid;
    private UuidMappingDetail uuidMapping;

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public UuidMappingDetail getUuidMapping()
    {
        return uuidMapping;
    }

    public void setUuidMapping(UuidMappingDetail uuidMapping)
    {
        this.uuidMapping = uuidMapping;
    }
}
