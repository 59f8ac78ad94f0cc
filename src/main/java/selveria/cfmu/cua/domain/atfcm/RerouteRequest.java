/*
 * Holds a reroute request as an origin, a standard route id and a field15 string. All three start
 * null and are stored as given, so a request may carry any subset of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RerouteRequestMarshaller.
 */
public class RerouteRequest
{
    private RouteOrigin origin;
    private StdRouteId id;
    private String field15;

    public RouteOrigin getOrigin()
    {
        return origin;
    }

    public void setOrigin(RouteOrigin origin)
    {
        this.origin = origin;
    }

    public StdRouteId getId()
    {
        return id;
    }

    public void setId(StdRouteId id)
    {
        this.id = id;
    }

    public String getField15()
    {
        return field15;
    }

    public void setField15(String field15)
    {
        this.field15 = field15;
    }
}
