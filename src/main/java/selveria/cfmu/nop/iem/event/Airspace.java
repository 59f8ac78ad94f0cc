/*
 * Abstract Location base for airspaces such as AUA and AXIS, supplying an envUid, a name and a
 * list of composed airspaces.
 */
package selveria.cfmu.nop.iem.event;

import java.util.List;

/**
 * Domain value, written and read by AirspaceMarshaller.
 */
public abstract class Airspace extends Location
{
    private String envUid;
    private String name;
    /**
     * Elements are plain strings, not Airspace objects, and keep list order; the list is stored by
     * reference and may be null or empty.
     */
    private List<String> composedAirspaces;

    public String getEnvUid()
    {
        return envUid;
    }

    public void setEnvUid(String envUid)
    {
        this.envUid = envUid;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public List<String> getComposedAirspaces()
    {
        return composedAirspaces;
    }

    public void setComposedAirspaces(List<String> composedAirspaces)
    {
        this.composedAirspaces = composedAirspaces;
    }
}
