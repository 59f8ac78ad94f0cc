/*
 * Reply subtype carrying a modified-since timestamp, a request uid string and an array of EH
 * request info entries. Each field is set separately and is null until then.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by DbrRetrieveEHRequestsMarshaller.
 */
public class DbrRetrieveEHRequests extends Reply
{
    /**
     * Held as passed; this class does not compare it with the entries in ehRequest.
     */
    private DateAndHms modifiedSince;
    private String requestUid;
    private EHRequestInfo[] ehRequest;

    public DateAndHms getModifiedSince()
    {
        return modifiedSince;
    }

    public void setModifiedSince(DateAndHms modifiedSince)
    {
        this.modifiedSince = modifiedSince;
    }

    public String getRequestUid()
    {
        return requestUid;
    }

    public void setRequestUid(String requestUid)
    {
        this.requestUid = requestUid;
    }

    public EHRequestInfo[] getEhRequest()
    {
        return ehRequest;
    }

    public void setEhRequest(EHRequestInfo[] ehRequest)
    {
        this.ehRequest = ehRequest;
    }
}
