package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by Field15Marshaller.
 */
public class Field15
{
    private String field15;

    public String getField15()
    {
        return field15;
    }

    public void setField15(String field15)
    {
        this.field15 = field15;
    }
}
