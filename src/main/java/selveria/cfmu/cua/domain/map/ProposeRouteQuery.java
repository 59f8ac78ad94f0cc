/*
 * Query carrying a flight plan text, candidate route strings and an impactedOnly switch, on top of
 * the labelled and legend options it inherits.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by ProposeRouteQueryMarshaller.
 */
public class ProposeRouteQuery extends Query
{
    private String flightPlan;
    /**
     * setRoutes keeps the caller's array itself, so later changes to that array show in this
     * query.
     */
    private String[] routes;
    private boolean impactedOnly;
    /**
     * True until setImpactedOnly runs, so a false from getImpactedOnly means something only when
     * this flag is false.
     */
    private boolean impactedOnlyNull = true;

    public String getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(String flightPlan)
    {
        this.flightPlan = flightPlan;
    }

    public String[] getRoutes()
    {
        return routes;
    }

    public void setRoutes(String[] routes)
    {
        this.routes = routes;
    }

    public boolean getImpactedOnly()
    {
        return impactedOnly;
    }

    public boolean isImpactedOnlyNull()
    {
        return impactedOnlyNull;
    }

    public void setImpactedOnly(boolean impactedOnly)
    {
        this.impactedOnly = impactedOnly;
        impactedOnlyNull = false;
    }
}
