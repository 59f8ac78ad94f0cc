/*
 * Holds one routing element: an optional order number, a FlightRoutingElementChoice naming what is
 * routed through and a list of flight levels, each read and set through plain accessors.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FlightRoutingElementMarshaller.
 */
public final class FlightRoutingElement
{
    private int orderNumber;
    /**
     * True until setOrderNumber runs, and no method here sets it back; getOrderNumber returns 0
     * while unset, so check this flag before trusting that 0.
     */
    private boolean orderNumberNull = true;
    private FlightRoutingElementChoice element;
    /**
     * Raw List, so its element type is not checked at compile time.
     */
    private List flightLevels;

    public int getOrderNumber()
    {
        return orderNumber;
    }

    public boolean isOrderNumberNull()
    {
        return orderNumberNull;
    }

    public void setOrderNumber(int orderNumber)
    {
        this.orderNumber = orderNumber;
        orderNumberNull = false;
    }

    public FlightRoutingElementChoice getElement()
    {
        return element;
    }

    public void setElement(FlightRoutingElementChoice element)
    {
        this.element = element;
    }

    public List getFlightLevels()
    {
        return flightLevels;
    }

    public void setFlightLevels(List flightLevels)
    {
        this.flightLevels = flightLevels;
    }
}
