package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReroutingTypeAndIdMarshaller.
 */
public class ReroutingTypeAndId
{
    private String reroutingId;

    public String getReroutingId()
    {
        return reroutingId;
    }

    public void setReroutingId(String reroutingId)
    {
        this.reroutingId = reroutingId;
    }
}
