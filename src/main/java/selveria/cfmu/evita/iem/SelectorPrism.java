/*
 * Holds a prism id and an optional 16-bit sequence number. The number's companion flag stays true
 * until setSequenceNo stores a value, so a real 0 can be told apart from an unset one.
 */
package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by SelectorPrismMarshaller.
 */
public class SelectorPrism
{
    private String id;
    private short sequenceNo;
    private boolean sequenceNoNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public short getSequenceNo()
    {
        return sequenceNo;
    }

    public boolean isSequenceNoNull()
    {
        return sequenceNoNull;
    }

    public void setSequenceNo(short sequenceNo)
    {
        this.sequenceNo = sequenceNo;
        sequenceNoNull = false;
    }
}
