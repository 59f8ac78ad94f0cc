package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirNavigationUnitIdOriginatorAddressMarshaller.
 */
public class AirNavigationUnitIdOriginatorAddress extends OriginatorAddress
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
