/*
 * Wraps the list of MCDMElement results; the list is kept by reference and stays null until
 * setElements is called.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;

/**
 * Domain value, written and read by MCDMMeasureListReplyMarshaller.
 */
public class MCDMMeasureListReply
{
    private List<MCDMElement> elements;

    public List<MCDMElement> getElements()
    {
        return elements;
    }

    public void setElements(List<MCDMElement> elements)
    {
        this.elements = elements;
    }
}
