/*
 * Abstract base for locations, holding an id and a Set of further Location values, so one location
 * can contain others of any concrete subtype.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;

/**
 * Domain value, written and read by LocationMarshaller.
 */
public abstract class Location
{
    private String id;
    private Set<Location> locations;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public Set<Location> getLocations()
    {
        return locations;
    }

    public void setLocations(Set<Location> locations)
    {
        this.locations = locations;
    }
}
