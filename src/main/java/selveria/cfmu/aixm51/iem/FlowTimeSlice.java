/*
 * Extends FeatureTimeSlice with a name, an id and two lists of FlowLocationElement, one downstream
 * and one upstream. Setters store the lists by reference, so changes to a caller's list show
 * through the getters.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FlowTimeSliceMarshaller.
 */
public class FlowTimeSlice extends FeatureTimeSlice
{
    private String name;
    private String id;
    /**
     * Both lists start null rather than empty, so a side that was never set reads differently from
     * one set to an empty list.
     */
    private List<FlowLocationElement> downStreamFlowElements;
    private List<FlowLocationElement> upStreamFlowElements;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public List<FlowLocationElement> getDownStreamFlowElements()
    {
        return downStreamFlowElements;
    }

    public void setDownStreamFlowElements(List<FlowLocationElement> downStreamFlowElements)
    {
        this.downStreamFlowElements = downStreamFlowElements;
    }

    public List<FlowLocationElement> getUpStreamFlowElements()
    {
        return upStreamFlowElements;
    }

    public void setUpStreamFlowElements(List<FlowLocationElement> upStreamFlowElements)
    {
        this.upStreamFlowElements = upStreamFlowElements;
    }
}
