package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by AirRouteStateMarshaller.
 */
public class AirRouteState extends EnRouteState
{
    private String cfmuId;

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }
}
