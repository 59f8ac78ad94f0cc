/*
 * Holds a reply to a request: request id, responder, text and superseded-by as Strings, plus a
 * short lock sequence number, a response time and two booleans, each primitive paired with a flag
 * that is true until its setter runs. The class is not final, and ResponseForCFMU extends it with
 * a comment field, so Rule holds that subtype while Request holds the base type.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by ResponseMarshaller.
 */
public class Response
{
    private String requestId;
    private String responder;
    /**
     * A short like RequestLock.sequenceNumber; nothing here checks that it matches any lock on the
     * request.
     */
    private short lockSequenceNumber;
    /**
     * Lets a reader tell a stored 0 from a sequence number that was never given.
     */
    private boolean lockSequenceNumberNull = true;
    private long responseTime;
    private boolean responseTimeNull = true;
    /**
     * unable and generalInterest each need their flag because false is also the default of an
     * unset boolean.
     */
    private boolean unable;
    private boolean unableNull = true;
    private String responseText;
    private boolean generalInterest;
    private boolean generalInterestNull = true;
    /**
     * A plain String reference; null means no superseding value, and no link to
     * OpLogEntry.supersede is kept here.
     */
    private String supersededBy;

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public String getResponder()
    {
        return responder;
    }

    public void setResponder(String responder)
    {
        this.responder = responder;
    }

    public short getLockSequenceNumber()
    {
        return lockSequenceNumber;
    }

    public boolean isLockSequenceNumberNull()
    {
        return lockSequenceNumberNull;
    }

    public void setLockSequenceNumber(short lockSequenceNumber)
    {
        this.lockSequenceNumber = lockSequenceNumber;
        // Set after the store, so even a 0 argument marks the number as present.
        lockSequenceNumberNull = false;
    }

    public long getResponseTime()
    {
        return responseTime;
    }

    public boolean isResponseTimeNull()
    {
        return responseTimeNull;
    }

    public void setResponseTime(long responseTime)
    {
        this.responseTime = responseTime;
        responseTimeNull = false;
    }

    public boolean getUnable()
    {
        return unable;
    }

    public boolean isUnableNull()
    {
        return unableNull;
    }

    public void setUnable(boolean unable)
    {
        this.unable = unable;
        unableNull = false;
    }

    public String getResponseText()
    {
        return responseText;
    }

    public void setResponseText(String responseText)
    {
        this.responseText = responseText;
    }

    public boolean getGeneralInterest()
    {
        return generalInterest;
    }

    public boolean isGeneralInterestNull()
    {
        return generalInterestNull;
    }

    public void setGeneralInterest(boolean generalInterest)
    {
        this.generalInterest = generalInterest;
        generalInterestNull = false;
    }

    public String getSupersededBy()
    {
        return supersededBy;
    }

    public void setSupersededBy(String supersededBy)
    {
        this.supersededBy = supersededBy;
    }
}
