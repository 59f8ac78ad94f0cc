/*
 * Groups a CDMStatus, a CDMProvisionalInfo and a CDMInfo as three independent references. None is
 * created by default, so a reader must handle null for each, and setting one leaves the others
 * unchanged.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by CDMMarshaller.
 */
public class CDM
{
    private CDMStatus status;
    private CDMProvisionalInfo provisionalInfo;
    private CDMInfo info;

    public CDMStatus getStatus()
    {
        return status;
    }

    public void setStatus(CDMStatus status)
    {
        this.status = status;
    }

    public CDMProvisionalInfo getProvisionalInfo()
    {
        return provisionalInfo;
    }

    public void setProvisionalInfo(CDMProvisionalInfo provisionalInfo)
    {
        this.provisionalInfo = provisionalInfo;
    }

    public CDMInfo getInfo()
    {
        return info;
    }

    public void setInfo(CDMInfo info)
    {
        this.info = info;
    }
}
