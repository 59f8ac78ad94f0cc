/*
 * Pairs an aggregation operation code with one airspace volume. AirspaceTimeSlice keeps a list of
 * these, and both fields here are stored as given and null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirspaceGeometryComponentMarshaller.
 */
public class AirspaceGeometryComponent
{
    private CodeAirspaceAggregationType operation;
    private AirspaceVolume airspaceVolume;

    public CodeAirspaceAggregationType getOperation()
    {
        return operation;
    }

    public void setOperation(CodeAirspaceAggregationType operation)
    {
        this.operation = operation;
    }

    public AirspaceVolume getAirspaceVolume()
    {
        return airspaceVolume;
    }

    public void setAirspaceVolume(AirspaceVolume airspaceVolume)
    {
        this.airspaceVolume = airspaceVolume;
    }
}
