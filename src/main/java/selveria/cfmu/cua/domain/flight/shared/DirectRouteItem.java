package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DirectRouteItemMarshaller.
 */
public class DirectRouteItem extends RouteItemValue
{
    private String dct;

    public String getDct()
    {
        return dct;
    }

    public void setDct(String dct)
    {
        this.dct = dct;
    }
}
