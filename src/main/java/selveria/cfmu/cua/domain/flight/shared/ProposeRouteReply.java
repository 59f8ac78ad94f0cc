/*
 * Carries the outcome of a route proposal as an array of FlightError plus a RoutesInfo. Both may
 * be filled or null at once, because neither setter looks at the other field.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ProposeRouteReplyMarshaller.
 */
public class ProposeRouteReply
{
    private FlightError[] errors;
    private RoutesInfo routesInfo;

    public FlightError[] getErrors()
    {
        return errors;
    }

    public void setErrors(FlightError[] errors)
    {
        this.errors = errors;
    }

    public RoutesInfo getRoutesInfo()
    {
        return routesInfo;
    }

    public void setRoutesInfo(RoutesInfo routesInfo)
    {
        this.routesInfo = routesInfo;
    }
}
