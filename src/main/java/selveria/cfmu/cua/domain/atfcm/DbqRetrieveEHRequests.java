/*
 * Mutable Query bean with two optional filters: a DateAndHms modifiedSince cutoff and a requestUid
 * string. Both start as null, and the accessors neither validate nor transform them.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by DbqRetrieveEHRequestsMarshaller.
 */
public class DbqRetrieveEHRequests extends Query
{
    private DateAndHms modifiedSince;
    private String requestUid;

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
}
