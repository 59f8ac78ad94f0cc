/*
 * Routing element between two positioned objects, each an EnvObjectHeader, with vertical limits
 * inherited from RoutingElement. Unlike RoutingElementPointList, it carries no route reference.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RoutingElementDctSegmentMarshaller.
 */
public class RoutingElementDctSegment extends RoutingElement
{
    private EnvObjectHeader positionedObject1;
    /**
     * Set on its own, so the pair is only complete after both setters have run.
     */
    private EnvObjectHeader positionedObject2;

    public EnvObjectHeader getPositionedObject1()
    {
        return positionedObject1;
    }

    public void setPositionedObject1(EnvObjectHeader positionedObject1)
    {
        this.positionedObject1 = positionedObject1;
    }

    public EnvObjectHeader getPositionedObject2()
    {
        return positionedObject2;
    }

    public void setPositionedObject2(EnvObjectHeader positionedObject2)
    {
        this.positionedObject2 = positionedObject2;
    }
}
