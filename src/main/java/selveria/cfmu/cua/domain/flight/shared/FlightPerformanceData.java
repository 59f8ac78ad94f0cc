/*
 * Holds two sequences of Relative4DPoint values, one for climb and one for descent, as plain
 * arrays with no checks; either stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightPerformanceDataMarshaller.
 */
public class FlightPerformanceData
{
    private Relative4DPoint[] climbPerformance;
    private Relative4DPoint[] descentPerformance;

    public Relative4DPoint[] getClimbPerformance()
    {
        return climbPerformance;
    }

    /**
     * The caller's array is stored as given rather than copied, so later changes to its elements
     * show through getClimbPerformance.
     */
    public void setClimbPerformance(Relative4DPoint[] climbPerformance)
    {
        this.climbPerformance = climbPerformance;
    }

    public Relative4DPoint[] getDescentPerformance()
    {
        return descentPerformance;
    }

    public void setDescentPerformance(Relative4DPoint[] descentPerformance)
    {
        this.descentPerformance = descentPerformance;
    }
}
