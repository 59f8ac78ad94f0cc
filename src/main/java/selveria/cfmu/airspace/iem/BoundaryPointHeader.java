/*
 * Point header identified by a CFMU id and a Coordinates position instead of a type or business
 * id. Setters store the given references unchecked, and both fields stay null until set.
 */
package selveria.cfmu.airspace.iem;

import selveria.cfmu.geo.iem.Coordinates;

/**
 * Domain value, written and read by BoundaryPointHeaderMarshaller.
 */
public final class BoundaryPointHeader extends PointHeader
{
    private String cfmuId;
    private Coordinates position;

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }

    public Coordinates getPosition()
    {
        return position;
    }

    public void setPosition(Coordinates position)
    {
        this.position = position;
    }
}
