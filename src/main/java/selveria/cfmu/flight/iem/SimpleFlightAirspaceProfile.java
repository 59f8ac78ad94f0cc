/*
 * Pairs an aircraft type string with an array of SimpleAirspaceTraversal entries. The array is
 * stored and returned as the same instance, so an element change made by any holder is seen by
 * all. Both fields are null until set.
 */
package selveria.cfmu.flight.iem;

/**
 * Domain value, written and read by SimpleFlightAirspaceProfileMarshaller.
 */
public final class SimpleFlightAirspaceProfile
{
    private String aircraftType;
    private SimpleAirspaceTraversal[] airspaceProfile;

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public SimpleAirspaceTraversal[] getAirspaceProfile()
    {
        return airspaceProfile;
    }

    public void setAirspaceProfile(SimpleAirspaceTraversal[] airspaceProfile)
    {
        this.airspaceProfile = airspaceProfile;
    }
}
