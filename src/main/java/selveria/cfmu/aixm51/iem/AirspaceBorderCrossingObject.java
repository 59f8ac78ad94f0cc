/*
 * Names the airspace left and the airspace entered at a border crossing, both as String references
 * that are null until set. Nothing checks that the two differ.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirspaceBorderCrossingObjectMarshaller.
 */
public final class AirspaceBorderCrossingObject
{
    private String exitedAirspace;
    private String enteredAirspace;

    public String getExitedAirspace()
    {
        return exitedAirspace;
    }

    public void setExitedAirspace(String exitedAirspace)
    {
        this.exitedAirspace = exitedAirspace;
    }

    public String getEnteredAirspace()
    {
        return enteredAirspace;
    }

    public void setEnteredAirspace(String enteredAirspace)
    {
        this.enteredAirspace = enteredAirspace;
    }
}
