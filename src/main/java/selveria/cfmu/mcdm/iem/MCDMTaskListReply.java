package selveria.cfmu.mcdm.iem;

import java.util.List;

/**
 * Domain value, written and read by MCDMTaskListReplyMarshaller.
 */
public class MCDMTaskListReply
{
    private List<MCDMTask> elements;

    public List<MCDMTask> getElements()
    {
        return elements;
    }

    public void setElements(List<MCDMTask> elements)
    {
        this.elements = elements;
    }
}
