/*
 * Reply value wrapping one array of EHRequestCreateUpdateReplyData. The array is null until
 * setRequests runs and is stored by reference, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrCreateUpdateEHRequestMarshaller.
 */
public class DbrCreateUpdateEHRequest extends Reply
{
    private EHRequestCreateUpdateReplyData[] requests;

    public EHRequestCreateUpdateReplyData[] getRequests()
    {
        return requests;
    }

    public void setRequests(EHRequestCreateUpdateReplyData[] requests)
    {
        this.requests = requests;
    }
}
