/*
 * Routing element naming one airspace by EnvObjectHeader; its vertical limits come from
 * RoutingElement.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RoutingElementAirspaceMarshaller.
 */
public class RoutingElementAirspace extends RoutingElement
{
    private EnvObjectHeader id;

    public EnvObjectHeader getId()
    {
        return id;
    }

    public void setId(EnvObjectHeader id)
    {
        this.id = id;
    }
}
