package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by FlowRoutingMarshaller.
 */
public class FlowRouting
{
    private FlowRoutingElement[] elements;

    public FlowRoutingElement[] getElements()
    {
        return elements;
    }

    public void setElements(FlowRoutingElement[] elements)
    {
        this.elements = elements;
    }
}
