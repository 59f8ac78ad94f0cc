/*
 * Holds two Altitude arrays, flightLevelEast and flightLevelWest, set independently. Nothing
 * checks their lengths or order; each is null until set and is shared by reference.
 */
package selveria.cfmu.cua.domain.env;

import selveria.cfmu.cua.domain.Altitude;

/**
 * Domain value, written and read by FlightLevelsMarshaller.
 */
public class FlightLevels
{
    private Altitude[] flightLevelEast;
    private Altitude[] flightLevelWest;

    public Altitude[] getFlightLevelEast()
    {
        return flightLevelEast;
    }

    public void setFlightLevelEast(Altitude[] flightLevelEast)
    {
        this.flightLevelEast = flightLevelEast;
    }

    public Altitude[] getFlightLevelWest()
    {
        return flightLevelWest;
    }

    public void setFlightLevelWest(Altitude[] flightLevelWest)
    {
        this.flightLevelWest = flightLevelWest;
    }
}
