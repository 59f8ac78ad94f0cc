/*
 * Groups an aircraft id with an array of ProposedRoute entries. The array is kept by reference, so
 * later changes to it by the caller show through getRoutes.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RoutesInfoMarshaller.
 */
public class RoutesInfo
{
    private String aircraftId;
    private ProposedRoute[] routes;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public ProposedRoute[] getRoutes()
    {
        return routes;
    }

    public void setRoutes(ProposedRoute[] routes)
    {
        this.routes = routes;
    }
}
