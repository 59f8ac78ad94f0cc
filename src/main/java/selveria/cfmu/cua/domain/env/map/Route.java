package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.airspace.iem.RouteType;

/**
 * Domain value, written and read by RouteMarshaller.
 */
public abstract class Route extends TemporalObject
{
    private RouteType type;

    public RouteType getType()
    {
        return type;
    }

    public void setType(RouteType type)
    {
        this.type = type;
    }
}
