package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractNdqAimMarshaller.
 */
public abstract class AbstractNdqAim
{
    private NdqAim delegate;

    public NdqAim getDelegate()
    {
        return delegate;
    }

    public void setDelegate(NdqAim delegate)
    {
        this.delegate = delegate;
    }
}
