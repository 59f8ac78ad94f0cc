package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AerodromeIcaoPpElementIdMarshaller.
 */
public class AerodromeIcaoPpElementId extends PpElementId
{
    private String aerodrome;

    public String getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(String aerodrome)
    {
        this.aerodrome = aerodrome;
    }
}
