package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AirspaceListMarshaller.
 */
public class AirspaceList
{
    private String[] airspaces;

    public String[] getAirspaces()
    {
        return airspaces;
    }

    public void setAirspaces(String[] airspaces)
    {
        this.airspaces = airspaces;
    }
}
