/*
 * Records the last position handled: an instantiation time, an index file name and offset, an
 * event type, event id and task id, a second event type, id and task id for QR events, and a QR
 * type with query type and uid strings. Each of its eight primitive fields (long, int and short)
 * pairs with a null flag that starts true and is cleared only by that field's setter. The four
 * reference fields use null for unset. Setting one field never touches another, so a partly filled
 * state is possible, such as a filename with no offset. ServiceUsageSynchronisationState adds one
 * more index on top.
 */
package selveria.cfmu.cua.domain.instr.qr;

/**
 * Domain value, written and read by SynchronisationStateMarshaller.
 */
public class SynchronisationState
{
    private long lastHandledCUAInstantiationTime;
    /**
     * No method sets a flag back to true, so once a field is set it cannot be returned to unset on
     * this object.
     */
    private boolean lastHandledCUAInstantiationTimeNull = true;
    private String lastHandledIndexFilename;
    /**
     * Paired with lastHandledIndexFilename above, which needs no flag because a null string
     * already means unset.
     */
    private int lastHandledIndexOffset;
    private boolean lastHandledIndexOffsetNull = true;
    /**
     * The setter takes a short, so an int must be cast at the call site, e.g.
     * setLastHandledEventType((short) 5). A cast such as (short) 40000 wraps to -25536.
     */
    private short lastHandledEventType;
    private boolean lastHandledEventTypeNull = true;
    private long lastHandledEventId;
    private boolean lastHandledEventIdNull = true;
    private long lastHandledTaskId;
    private boolean lastHandledTaskIdNull = true;
    /**
     * The QR event fields have their own values and flags, so updating the plain event fields
     * leaves these as they were.
     */
    private short lastHandledQREventType;
    private boolean lastHandledQREventTypeNull = true;
    private long lastHandledQREventId;
    private boolean lastHandledQREventIdNull = true;
    private long lastHandledQRTaskId;
    private boolean lastHandledQRTaskIdNull = true;
    private QRType lastHandledQRType;
    private String lastHandledQueryType;
    private String lastHandledQueryUId;

    public long getLastHandledCUAInstantiationTime()
    {
        return lastHandledCUAInstantiationTime;
    }

    public boolean isLastHandledCUAInstantiationTimeNull()
    {
        return lastHandledCUAInstantiationTimeNull;
    }

    /**
     * Any value marks the field present, including 0. For example, after
     * setLastHandledCUAInstantiationTime(0), the getter returns 0 and the flag is false.
     */
    public void setLastHandledCUAInstantiationTime(long lastHandledCUAInstantiationTime)
    {
        this.lastHandledCUAInstantiationTime = lastHandledCUAInstantiationTime;
        lastHandledCUAInstantiationTimeNull = false;
    }

    public String getLastHandledIndexFilename()
    {
        return lastHandledIndexFilename;
    }

    public void setLastHandledIndexFilename(String lastHandledIndexFilename)
    {
        this.lastHandledIndexFilename = lastHandledIndexFilename;
    }

    public int getLastHandledIndexOffset()
    {
        return lastHandledIndexOffset;
    }

    public boolean isLastHandledIndexOffsetNull()
    {
        return lastHandledIndexOffsetNull;
    }

    public void setLastHandledIndexOffset(int lastHandledIndexOffset)
    {
        this.lastHandledIndexOffset = lastHandledIndexOffset;
        lastHandledIndexOffsetNull = false;
    }

    public short getLastHandledEventType()
    {
        return lastHandledEventType;
    }

    public boolean isLastHandledEventTypeNull()
    {
        return lastHandledEventTypeNull;
    }

    public void setLastHandledEventType(short lastHandledEventType)
    {
        this.lastHandledEventType = lastHandledEventType;
        lastHandledEventTypeNull = false;
    }

    public long getLastHandledEventId()
    {
        return lastHandledEventId;
    }

    public boolean isLastHandledEventIdNull()
    {
        return lastHandledEventIdNull;
    }

    public void setLastHandledEventId(long lastHandledEventId)
    {
        // The event id and task id are set separately, so a caller updating both must call both
        // setters.
        this.lastHandledEventId = lastHandledEventId;
        lastHandledEventIdNull = false;
    }

    public long getLastHandledTaskId()
    {
        return lastHandledTaskId;
    }

    public boolean isLastHandledTaskIdNull()
    {
        return lastHandledTaskIdNull;
    }

    public void setLastHandledTaskId(long lastHandledTaskId)
    {
        this.lastHandledTaskId = lastHandledTaskId;
        lastHandledTaskIdNull = false;
    }

    public short getLastHandledQREventType()
    {
        return lastHandledQREventType;
    }

    public boolean isLastHandledQREventTypeNull()
    {
        return lastHandledQREventTypeNull;
    }

    public void setLastHandledQREventType(short lastHandledQREventType)
    {
        this.lastHandledQREventType = lastHandledQREventType;
        lastHandledQREventTypeNull = false;
    }

    public long getLastHandledQREventId()
    {
        return lastHandledQREventId;
    }

    public boolean isLastHandledQREventIdNull()
    {
        return lastHandledQREventIdNull;
    }

    public void setLastHandledQREventId(long lastHandledQREventId)
    {
        this.lastHandledQREventId = lastHandledQREventId;
        lastHandledQREventIdNull = false;
    }

    public long getLastHandledQRTaskId()
    {
        return lastHandledQRTaskId;
    }

    public boolean isLastHandledQRTaskIdNull()
    {
        return lastHandledQRTaskIdNull;
    }

    public void setLastHandledQRTaskId(long lastHandledQRTaskId)
    {
        this.lastHandledQRTaskId = lastHandledQRTaskId;
        lastHandledQRTaskIdNull = false;
    }

    public QRType getLastHandledQRType()
    {
        return lastHandledQRType;
    }

    public void setLastHandledQRType(QRType lastHandledQRType)
    {
        this.lastHandledQRType = lastHandledQRType;
    }

    public String getLastHandledQueryType()
    {
        return lastHandledQueryType;
    }

    public void setLastHandledQueryType(String lastHandledQueryType)
    {
        this.lastHandledQueryType = lastHandledQueryType;
    }

    public String getLastHandledQueryUId()
    {
        return lastHandledQueryUId;
    }

    public void setLastHandledQueryUId(String lastHandledQueryUId)
    {
        this.lastHandledQueryUId = lastHandledQueryUId;
    }
}
