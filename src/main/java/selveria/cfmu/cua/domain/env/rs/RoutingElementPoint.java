/*
 * Routing element naming one point by EnvObjectHeader, together with a FraPointType.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.FraPointType;

/**
 * Domain value, written and read by RoutingElementPointMarshaller.
 */
public class RoutingElementPoint extends RoutingElement
{
    private EnvObjectHeader id;
    /**
     * Null until setFraType runs, so an element can name a point without giving its type.
     */
    private FraPointType fraType;

    public EnvObjectHeader getId()
    {
        return id;
    }

    public void setId(EnvObjectHeader id)
    {
        this.id = id;
    }

    public FraPointType getFraType()
    {
        return fraType;
    }

    public void setFraType(FraPointType fraType)
    {
        this.fraType = fraType;
    }
}
