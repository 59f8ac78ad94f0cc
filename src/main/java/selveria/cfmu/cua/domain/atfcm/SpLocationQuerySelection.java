package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SpLocationQuerySelectionMarshaller.
 */
public class SpLocationQuerySelection extends LocationQuerySelection
{
    private String spId;

    public String getSpId()
    {
        return spId;
    }

    public void setSpId(String spId)
    {
        this.spId = spId;
    }
}
