package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrSrMarshaller.
 */
public class DbrSr extends Reply
{
    private StdRt[] srList;

    public StdRt[] getSrList()
    {
        return srList;
    }

    public void setSrList(StdRt[] srList)
    {
        this.srList = srList;
    }
}
