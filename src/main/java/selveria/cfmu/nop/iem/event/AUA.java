package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by AUAMarshaller.
 */
public final class AUA extends Airspace
{
    private String icaoId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }
}
