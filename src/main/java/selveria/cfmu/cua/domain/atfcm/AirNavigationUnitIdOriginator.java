package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirNavigationUnitIdOriginatorMarshaller.
 */
public class AirNavigationUnitIdOriginator extends Originator
{
    private String anuId;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }
}
