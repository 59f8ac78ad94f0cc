/*
 * Mutable bean for one log event: identifiers and text as String references, event and user types
 * as enums, and two primitives (event time and rule version), each paired with a boolean recording
 * whether a value was ever set. For the object fields a null reference means absent; the
 * primitives cannot be null, so their flags carry that meaning. The class is not final, so any
 * subclass inherits these accessors unchanged.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by OpLogEntryMarshaller.
 */
public class OpLogEntry
{
    private String eventId;
    private String requestId;
    private OpLogEntryType eventType;
    private long eventTime;
    /**
     * True until setEventTime runs; meanwhile getEventTime returns 0, which cannot be told apart
     * from a real zero without this flag.
     */
    private boolean eventTimeNull = true;
    private String userID;
    private RequestUserType userType;
    private String ruleId;
    private long ruleVersion;
    /**
     * Same scheme as eventTimeNull, applied to ruleVersion and cleared only by setRuleVersion.
     */
    private boolean ruleVersionNull = true;
    private String supersede;
    private String remarks;
    private String cfmuRemarks;

    public String getEventId()
    {
        return eventId;
    }

    public void setEventId(String eventId)
    {
        this.eventId = eventId;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public OpLogEntryType getEventType()
    {
        return eventType;
    }

    public void setEventType(OpLogEntryType eventType)
    {
        this.eventType = eventType;
    }

    public long getEventTime()
    {
        return eventTime;
    }

    public boolean isEventTimeNull()
    {
        return eventTimeNull;
    }

    public void setEventTime(long eventTime)
    {
        this.eventTime = eventTime;
        // Clearing the flag after the store is what marks a value of 0 as present; nothing in the
        // class sets it back to true.
        eventTimeNull = false;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserID(String userID)
    {
        this.userID = userID;
    }

    public RequestUserType getUserType()
    {
        return userType;
    }

    public void setUserType(RequestUserType userType)
    {
        this.userType = userType;
    }

    public String getRuleId()
    {
        return ruleId;
    }

    public void setRuleId(String ruleId)
    {
        this.ruleId = ruleId;
    }

    public long getRuleVersion()
    {
        return ruleVersion;
    }

    public boolean isRuleVersionNull()
    {
        return ruleVersionNull;
    }

    public void setRuleVersion(long ruleVersion)
    {
        this.ruleVersion = ruleVersion;
        // As with eventTime, passing 0 still marks the version as present.
        ruleVersionNull = false;
    }

    public String getSupersede()
    {
        return supersede;
    }

    public void setSupersede(String supersede)
    {
        this.supersede = supersede;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public String getCfmuRemarks()
    {
        return cfmuRemarks;
    }

    public void setCfmuRemarks(String cfmuRemarks)
    {
        this.cfmuRemarks = cfmuRemarks;
    }
}
