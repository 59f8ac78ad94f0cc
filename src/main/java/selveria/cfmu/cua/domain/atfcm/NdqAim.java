package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAimMarshaller.
 */
public class NdqAim extends Query
{
    private String aimId;

    public String getAimId()
    {
        return aimId;
    }

    public void setAimId(String aimId)
    {
        this.aimId = aimId;
    }
}
