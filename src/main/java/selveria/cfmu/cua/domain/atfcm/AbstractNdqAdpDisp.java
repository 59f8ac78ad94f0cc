package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractNdqAdpDispMarshaller.
 */
public abstract class AbstractNdqAdpDisp
{
    private NdqAdpDisp delegate;

    public NdqAdpDisp getDelegate()
    {
        return delegate;
    }

    public void setDelegate(NdqAdpDisp delegate)
    {
        this.delegate = delegate;
    }
}
