/*
 * Extends ExternalMapData with two arrays: flights as KindedFieldDataSet entries and trajectories
 * as CalculatedTrajectory entries.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.flight.shared.CalculatedTrajectory;

/**
 * Domain value, written and read by FlightDataMarshaller.
 */
public class FlightData extends ExternalMapData
{
    private KindedFieldDataSet[] flights;
    /**
     * Set apart from flights; nothing in this class pairs the two arrays by index or length.
     */
    private CalculatedTrajectory[] trajectories;

    public KindedFieldDataSet[] getFlights()
    {
        return flights;
    }

    public void setFlights(KindedFieldDataSet[] flights)
    {
        this.flights = flights;
    }

    public CalculatedTrajectory[] getTrajectories()
    {
        return trajectories;
    }

    public void setTrajectories(CalculatedTrajectory[] trajectories)
    {
        this.trajectories = trajectories;
    }
}
