package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqSrMarshaller.
 */
public abstract class AbstractDbqSr
{
    private DbqSr delegate;

    public DbqSr getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqSr delegate)
    {
        this.delegate = delegate;
    }
}
