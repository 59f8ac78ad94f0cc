/*
 * Holds one request: its sub-type specific details, a requestUid String, request text, an
 * MCDMState and an EHRequestResponseInfo response. All five fields are references that start null
 * and are stored as given. A request being built may therefore have a state but no uid, and
 * nothing here checks that the response matches the state.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHRequestMarshaller.
 */
public class EHRequest
{
    private EHRequestSubTypeSpecificDetails requestSubTypeSpecificDetails;
    /**
     * Kept as a String, with no uniqueness or format enforced here.
     */
    private String requestUid;
    private String requestText;
    private MCDMState requestState;
    private EHRequestResponseInfo response;

    public EHRequestSubTypeSpecificDetails getRequestSubTypeSpecificDetails()
    {
        return requestSubTypeSpecificDetails;
    }

    public void setRequestSubTypeSpecificDetails(EHRequestSubTypeSpecificDetails requestSubTypeSpecificDetails)
    {
        this.requestSubTypeSpecificDetails = requestSubTypeSpecificDetails;
    }

    public String getRequestUid()
    {
        return requestUid;
    }

    public void setRequestUid(String requestUid)
    {
        this.requestUid = requestUid;
    }

    public String getRequestText()
    {
        return requestText;
    }

    public void setRequestText(String requestText)
    {
        this.requestText = requestText;
    }

    public MCDMState getRequestState()
    {
        return requestState;
    }

    public void setRequestState(MCDMState requestState)
    {
        this.requestState = requestState;
    }

    public EHRequestResponseInfo getResponse()
    {
        return response;
    }

    public void setResponse(EHRequestResponseInfo response)
    {
        this.response = response;
    }
}
