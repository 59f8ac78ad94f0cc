/*
 * Extends EnvObjectState with category, name and note strings plus two arrays of
 * FlowLocationElement, one upstream and one downstream. The two arrays are separate fields, and
 * the class does not check that an element appears in only one of them.
 */
package selveria.cfmu.cua.domain.env.fw;

import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by FlowStateMarshaller.
 */
public class FlowState extends EnvObjectState
{
    private String category;
    /**
     * Stored as given. The order within the array is the caller's, and each element may also carry
     * its own seqNr.
     */
    private FlowLocationElement[] downStream;
    private String name;
    private String note;
    private FlowLocationElement[] upStream;

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public FlowLocationElement[] getDownStream()
    {
        return downStream;
    }

    public void setDownStream(FlowLocationElement[] downStream)
    {
        this.downStream = downStream;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public FlowLocationElement[] getUpStream()
    {
        return upStream;
    }

    public void setUpStream(FlowLocationElement[] upStream)
    {
        this.upStream = upStream;
    }
}
