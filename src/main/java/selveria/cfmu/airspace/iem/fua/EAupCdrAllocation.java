/*
 * Adds a RoutePortionId to AbstractEAupAllocation, naming the route, its end points and its
 * segments; it stays null until set.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupCdrAllocationMarshaller.
 */
public class EAupCdrAllocation extends AbstractEAupAllocation
{
    private RoutePortionId portion;

    public RoutePortionId getPortion()
    {
        return portion;
    }

    public void setPortion(RoutePortionId portion)
    {
        this.portion = portion;
    }
}
