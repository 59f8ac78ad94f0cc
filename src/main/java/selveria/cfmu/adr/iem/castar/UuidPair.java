/*
 * Pairs a cacd UUID and an ead UUID as plain Strings. The class is not final, and it checks
 * neither value for format or for being set.
 */
package selveria.cfmu.adr.iem.castar;

/**
 * Domain value, written and read by UuidPairMarshaller.
 */
public class UuidPair
{
    private String cacdUuid;
    private String eadUuid;

    public String getCacdUuid()
    {
        return cacdUuid;
    }

    public void setCacdUuid(String cacdUuid)
    {
        this.cacdUuid = cacdUuid;
    }

    public String getEadUuid()
    {
        return eadUuid;
    }

    public void setEadUuid(String eadUuid)
    {
        this.eadUuid = eadUuid;
    }
}
