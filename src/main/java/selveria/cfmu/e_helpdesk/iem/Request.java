/*
 * Aggregates one request: a RequestSummary, submitter and rule id strings, a rule version long
 * with its null flag, an array of RequestLock, the request text, a Response and a List of
 * OpLogEntry as history. The class only stores references and builds or checks none of them, so
 * keeping summary, locks, response and history consistent is up to whoever fills it.
 */
package selveria.cfmu.e_helpdesk.iem;

import java.util.List;

/**
 * Domain value, written and read by RequestMarshaller.
 */
public final class Request
{
    private RequestSummary summary;
    private String submitter;
    private String ruleId;
    private long ruleVersion;
    /**
     * True until setRuleVersion is called; until then getRuleVersion returns 0.
     */
    private boolean ruleVersionNull = true;
    private RequestLock[] locks;
    private String requestText;
    private Response response;
    private List<OpLogEntry> history;

    public RequestSummary getSummary()
    {
        return summary;
    }

    public void setSummary(RequestSummary summary)
    {
        this.summary = summary;
    }

    public String getSubmitter()
    {
        return submitter;
    }

    public void setSubmitter(String submitter)
    {
        this.submitter = submitter;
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
        ruleVersionNull = false;
    }

    public RequestLock[] getLocks()
    {
        return locks;
    }

    public void setLocks(RequestLock[] locks)
    {
        // The array is kept by reference, so changing its elements after this call changes what
        // getLocks returns.
        this.locks = locks;
    }

    public String getRequestText()
    {
        return requestText;
    }

    public void setRequestText(String requestText)
    {
        this.requestText = requestText;
    }

    public Response getResponse()
    {
        return response;
    }

    public void setResponse(Response response)
    {
        this.response = response;
    }

    public List<OpLogEntry> getHistory()
    {
        return history;
    }

    public void setHistory(List<OpLogEntry> history)
    {
        // The history list is stored as given, so later additions by the caller show up here.
        this.history = history;
    }
}
