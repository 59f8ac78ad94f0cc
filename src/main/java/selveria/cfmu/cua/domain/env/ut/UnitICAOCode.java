package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by UnitICAOCodeMarshaller.
 */
public class UnitICAOCode
{
    private String ICAOCode;

    public String getICAOCode()
    {
        return ICAOCode;
    }

    public void setICAOCode(String ICAOCode)
    {
        this.ICAOCode = ICAOCode;
    }
}
