/*
 * Describes one element of a flow location: an EnvObjectHeader, a FlowLocationElementType and an
 * optional int sequence number. FlowState keeps arrays of these for its upstream and downstream
 * sides.
 */
package selveria.cfmu.cua.domain.env.fw;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.FlowLocationElementType;

/**
 * Domain value, written and read by FlowLocationElementMarshaller.
 */
public class FlowLocationElement
{
    private EnvObjectHeader flowElemId;
    private FlowLocationElementType flowElementType;
    private int seqNr;
    /**
     * Stays true until setSeqNr runs. getSeqNr gives 0 in that state, which is also a valid
     * number, so read this flag first.
     */
    private boolean seqNrNull = true;

    public EnvObjectHeader getFlowElemId()
    {
        return flowElemId;
    }

    public void setFlowElemId(EnvObjectHeader flowElemId)
    {
        this.flowElemId = flowElemId;
    }

    public FlowLocationElementType getFlowElementType()
    {
        return flowElementType;
    }

    public void setFlowElementType(FlowLocationElementType flowElementType)
    {
        this.flowElementType = flowElementType;
    }

    public int getSeqNr()
    {
        return seqNr;
    }

    public boolean isSeqNrNull()
    {
        return seqNrNull;
    }

    public void setSeqNr(int seqNr)
    {
        this.seqNr = seqNr;
        seqNrNull = false;
    }
}
