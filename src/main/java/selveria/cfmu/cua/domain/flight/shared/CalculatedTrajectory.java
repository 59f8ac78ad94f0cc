/*
 * Gathers the results of a trajectory calculation: an airspace profile, a data release id, a
 * reference time, a restriction profile, the route as RouteItem entries, any TrajectoryError
 * entries and a FourDimensionalTrajectory. The four array fields are stored by reference and may
 * be null, empty or filled. Nothing here ties their lengths together or checks that the route and
 * the profiles describe the same flight.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by CalculatedTrajectoryMarshaller.
 */
public class CalculatedTrajectory
{
    private AirspaceEntryExit[] airspaceProfile;
    private String dataReleaseID;
    private DateTime referenceTime;
    private ProfileRestriction[] restrictionProfile;
    private RouteItem[] route;
    /**
     * Errors are held alongside the other results rather than in place of them, so a single object
     * can carry both a route and errors.
     */
    private TrajectoryError[] trajectoryErrors;
    private FourDimensionalTrajectory ao4DProfile;

    public AirspaceEntryExit[] getAirspaceProfile()
    {
        return airspaceProfile;
    }

    public void setAirspaceProfile(AirspaceEntryExit[] airspaceProfile)
    {
        this.airspaceProfile = airspaceProfile;
    }

    public String getDataReleaseID()
    {
        return dataReleaseID;
    }

    public void setDataReleaseID(String dataReleaseID)
    {
        this.dataReleaseID = dataReleaseID;
    }

    public DateTime getReferenceTime()
    {
        return referenceTime;
    }

    public void setReferenceTime(DateTime referenceTime)
    {
        this.referenceTime = referenceTime;
    }

    public ProfileRestriction[] getRestrictionProfile()
    {
        return restrictionProfile;
    }

    public void setRestrictionProfile(ProfileRestriction[] restrictionProfile)
    {
        this.restrictionProfile = restrictionProfile;
    }

    public RouteItem[] getRoute()
    {
        return route;
    }

    public void setRoute(RouteItem[] route)
    {
        this.route = route;
    }

    public TrajectoryError[] getTrajectoryErrors()
    {
        return trajectoryErrors;
    }

    public void setTrajectoryErrors(TrajectoryError[] trajectoryErrors)
    {
        this.trajectoryErrors = trajectoryErrors;
    }

    public FourDimensionalTrajectory getAo4DProfile()
    {
        return ao4DProfile;
    }

    public void setAo4DProfile(FourDimensionalTrajectory ao4DProfile)
    {
        this.ao4DProfile = ao4DProfile;
    }
}
