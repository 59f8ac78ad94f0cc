package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by FlowRoutingMarshaller.
 */
public class FlowRouting
{
    private RoutingSequence[] sequences;

    public RoutingSequence[] getSequences()
    {
        return sequences;
    }

    public void setSequences(RoutingSequence[] sequences)
    {
        this.sequences = sequences;
    }
}
