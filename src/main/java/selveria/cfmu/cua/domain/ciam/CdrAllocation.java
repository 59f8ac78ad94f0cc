/*
 * An AupStatement describing a route allocation: a CdrCategory, from and to PointHeaders, a
 * RouteHeader, related airspace headers and three tri-state booleans. Each of confirmed,
 * excludeFromPublication and cdr2NotOpened pairs with a flag that starts true and is cleared by
 * its setter, so each can be unset, true or false. Time window, level range, index and p3 come
 * from AupStatement.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.PointHeader;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.cua.domain.env.CdrCategory;

/**
 * Domain value, written and read by CdrAllocationMarshaller.
 */
public class CdrAllocation extends AupStatement
{
    private CdrCategory cdrCategory;
    /**
     * fromPoint and toPoint are independent; nothing checks that they differ or match the route.
     */
    private PointHeader fromPoint;
    private PointHeader toPoint;
    private boolean confirmed;
    private boolean confirmedNull = true;
    private boolean excludeFromPublication;
    private boolean excludeFromPublicationNull = true;
    private boolean cdr2NotOpened;
    private boolean cdr2NotOpenedNull = true;
    private RouteHeader route;
    /**
     * Stored as passed, so null and empty arrays stay distinct and later edits to the caller's
     * array show here.
     */
    private AirspaceHeader[] rsas;

    public CdrCategory getCdrCategory()
    {
        return cdrCategory;
    }

    public void setCdrCategory(CdrCategory cdrCategory)
    {
        this.cdrCategory = cdrCategory;
    }

    public PointHeader getFromPoint()
    {
        return fromPoint;
    }

    public void setFromPoint(PointHeader fromPoint)
    {
        this.fromPoint = fromPoint;
    }

    public PointHeader getToPoint()
    {
        return toPoint;
    }

    public void setToPoint(PointHeader toPoint)
    {
        this.toPoint = toPoint;
    }

    /**
     * Returns false for both unset and explicit false; isConfirmedNull tells them apart.
     */
    public boolean getConfirmed()
    {
        return confirmed;
    }

    public boolean isConfirmedNull()
    {
        return confirmedNull;
    }

    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed;
        confirmedNull = false;
    }

    public boolean getExcludeFromPublication()
    {
        return excludeFromPublication;
    }

    public boolean isExcludeFromPublicationNull()
    {
        return excludeFromPublicationNull;
    }

    public void setExcludeFromPublication(boolean excludeFromPublication)
    {
        this.excludeFromPublication = excludeFromPublication;
        excludeFromPublicationNull = false;
    }

    public boolean getCdr2NotOpened()
    {
        return cdr2NotOpened;
    }

    public boolean isCdr2NotOpenedNull()
    {
        return cdr2NotOpenedNull;
    }

    /**
     * Example: new CdrAllocation() then setCdr2NotOpened(true) gives getCdr2NotOpened() true and
     * isCdr2NotOpenedNull() false, while the other two flags stay unset.
     */
    public void setCdr2NotOpened(boolean cdr2NotOpened)
    {
        this.cdr2NotOpened = cdr2NotOpened;
        cdr2NotOpenedNull = false;
    }

    public RouteHeader getRoute()
    {
        return route;
    }

    public void setRoute(RouteHeader route)
    {
        this.route = route;
    }

    public AirspaceHeader[] getRsas()
    {
        return rsas;
    }

    public void setRsas(AirspaceHeader[] rsas)
    {
        this.rsas = rsas;
    }
}
