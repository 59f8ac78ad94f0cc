package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by RoutingSequenceMarshaller.
 */
public class RoutingSequence
{
    private RoutingElement[] elements;

    public RoutingElement[] getElements()
    {
        return elements;
    }

    public void setElements(RoutingElement[] elements)
    {
        this.elements = elements;
    }
}
