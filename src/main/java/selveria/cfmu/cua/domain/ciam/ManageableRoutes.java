/*
 * Holds two arrays of RouteHeader, openingRoutes and closingRoutes; they are set independently and
 * nothing stops the same header appearing in both.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;

/**
 * Domain value, written and read by ManageableRoutesMarshaller.
 */
public class ManageableRoutes
{
    private RouteHeader[] openingRoutes;
    private RouteHeader[] closingRoutes;

    public RouteHeader[] getOpeningRoutes()
    {
        return openingRoutes;
    }

    public void setOpeningRoutes(RouteHeader[] openingRoutes)
    {
        this.openingRoutes = openingRoutes;
    }

    public RouteHeader[] getClosingRoutes()
    {
        return closingRoutes;
    }

    public void setClosingRoutes(RouteHeader[] closingRoutes)
    {
        this.closingRoutes = closingRoutes;
    }
}
