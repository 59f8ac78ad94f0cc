package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by UnitISOCodeMarshaller.
 */
public class UnitISOCode
{
    private String ISOCode;

    public String getISOCode()
    {
        return ISOCode;
    }

    public void setISOCode(String ISOCode)
    {
        this.ISOCode = ISOCode;
    }
}
