/*
 * Carries a boolean with a companion null flag, a Range, an RfpdId and three status enums for one
 * message. A primitive boolean cannot express absence, so isARplNull records whether setIsARpl has
 * ever been called, and readers should check isIsARplNull before trusting getIsARpl.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by RplMessageMarshaller.
 */
public class RplMessage
{
    private boolean isARpl;
    /**
     * Starts true and is cleared by setIsARpl; no method sets it back, so once a value has been
     * set the field can never again report absent.
     */
    private boolean isARplNull = true;
    private Range range;
    private RfpdId rfpdId;
    private RplEditStatus editStatus;
    private RplPreProcessStatus preProcessStatus;
    private RplRfpdStatus rfpdStatus;

    public boolean getIsARpl()
    {
        // Returns false both when false was set and when nothing was set; isIsARplNull tells the
        // two cases apart.
        return isARpl;
    }

    public boolean isIsARplNull()
    {
        return isARplNull;
    }

    public void setIsARpl(boolean isARpl)
    {
        this.isARpl = isARpl;
        isARplNull = false;
    }

    public Range getRange()
    {
        return range;
    }

    public void setRange(Range range)
    {
        this.range = range;
    }

    public RfpdId getRfpdId()
    {
        return rfpdId;
    }

    public void setRfpdId(RfpdId rfpdId)
    {
        this.rfpdId = rfpdId;
    }

    public RplEditStatus getEditStatus()
    {
        return editStatus;
    }

    public void setEditStatus(RplEditStatus editStatus)
    {
        this.editStatus = editStatus;
    }

    public RplPreProcessStatus getPreProcessStatus()
    {
        return preProcessStatus;
    }

    public void setPreProcessStatus(RplPreProcessStatus preProcessStatus)
    {
        this.preProcessStatus = preProcessStatus;
    }

    public RplRfpdStatus getRfpdStatus()
    {
        return rfpdStatus;
    }

    public void setRfpdStatus(RplRfpdStatus rfpdStatus)
    {
        this.rfpdStatus = rfpdStatus;
    }
}
