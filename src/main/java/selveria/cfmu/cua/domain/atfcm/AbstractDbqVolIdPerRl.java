package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqVolIdPerRlMarshaller.
 */
public abstract class AbstractDbqVolIdPerRl
{
    private DbqVolIdPerRl delegate;

    public DbqVolIdPerRl getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqVolIdPerRl delegate)
    {
        this.delegate = delegate;
    }
}
