/*
 * Records one history entry: a DateTime time stamp, a check point, an EventType, a mode, incoming
 * and outgoing message texts, an array of addresses, a name, a detail and a manual treatment
 * string. Every field is a reference that starts null and is replaced by its setter without
 * validation, so an entry may carry only some of them.
 */
package selveria.cfmu.cua.domain.flight.ifps;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by FplHistoryInfoMarshaller.
 */
public class FplHistoryInfo
{
    /**
     * A single DateTime value; no method here compares or orders entries by it.
     */
    private DateTime timeStamp;
    private String checkPoint;
    private EventType eventType;
    private String mode;
    /**
     * msgIn and msgOut are separate fields, so an entry can hold an incoming message, an outgoing
     * one, both or neither.
     */
    private String msgIn;
    private String msgOut;
    /**
     * The addresses array is stored and returned by reference, without a copy.
     */
    private String[] addresses;
    private String name;
    private String detail;
    private String manualTreatment;

    public DateTime getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(DateTime timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public String getCheckPoint()
    {
        return checkPoint;
    }

    public void setCheckPoint(String checkPoint)
    {
        this.checkPoint = checkPoint;
    }

    public EventType getEventType()
    {
        return eventType;
    }

    public void setEventType(EventType eventType)
    {
        this.eventType = eventType;
    }

    public String getMode()
    {
        return mode;
    }

    public void setMode(String mode)
    {
        this.mode = mode;
    }

    public String getMsgIn()
    {
        return msgIn;
    }

    public void setMsgIn(String msgIn)
    {
        this.msgIn = msgIn;
    }

    public String getMsgOut()
    {
        return msgOut;
    }

    public void setMsgOut(String msgOut)
    {
        this.msgOut = msgOut;
    }

    public String[] getAddresses()
    {
        return addresses;
    }

    public void setAddresses(String[] addresses)
    {
        this.addresses = addresses;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDetail()
    {
        return detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }

    public String getManualTreatment()
    {
        return manualTreatment;
    }

    public void setManualTreatment(String manualTreatment)
    {
        this.manualTreatment = manualTreatment;
    }
}
