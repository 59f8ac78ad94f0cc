package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirRouteSourceAndIdMarshaller.
 */
public class AirRouteSourceAndId extends RouteSourceAndId
{
    private String id;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
