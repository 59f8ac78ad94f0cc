package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AsLocationQuerySelectionMarshaller.
 */
public class AsLocationQuerySelection extends LocationQuerySelection
{
    private String asId;

    public String getAsId()
    {
        return asId;
    }

    public void setAsId(String asId)
    {
        this.asId = asId;
    }
}
