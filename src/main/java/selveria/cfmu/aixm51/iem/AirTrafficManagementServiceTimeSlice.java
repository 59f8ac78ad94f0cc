/*
 * Time-slice data for a service: a provider reference held as a String plus three lists of
 * airspace references, route portions and operational statuses. All four are kept as the
 * references passed to the setters, with no copying, checks or defaults, so each stays null until
 * set.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirTrafficManagementServiceTimeSliceMarshaller.
 */
public class AirTrafficManagementServiceTimeSlice extends FeatureTimeSlice
{
    private String serviceProvider;
    /**
     * Airspaces are held as plain strings rather than objects, and nothing here checks what they
     * refer to.
     */
    private List<String> managedAirspaces;
    private List<RoutePortion> managedRoutePortions;
    private List<ServiceOperationalStatus> availability;

    public String getServiceProvider()
    {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider)
    {
        this.serviceProvider = serviceProvider;
    }

    public List<String> getManagedAirspaces()
    {
        return managedAirspaces;
    }

    public void setManagedAirspaces(List<String> managedAirspaces)
    {
        this.managedAirspaces = managedAirspaces;
    }

    public List<RoutePortion> getManagedRoutePortions()
    {
        return managedRoutePortions;
    }

    public void setManagedRoutePortions(List<RoutePortion> managedRoutePortions)
    {
        this.managedRoutePortions = managedRoutePortions;
    }

    public List<ServiceOperationalStatus> getAvailability()
    {
        return availability;
    }

    public void setAvailability(List<ServiceOperationalStatus> availability)
    {
        this.availability = availability;
    }
}
