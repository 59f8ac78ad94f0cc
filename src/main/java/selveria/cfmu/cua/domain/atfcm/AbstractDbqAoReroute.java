package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqAoRerouteMarshaller.
 */
public abstract class AbstractDbqAoReroute
{
    private DbqAoReroute delegate;

    public DbqAoReroute getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqAoReroute delegate)
    {
        this.delegate = delegate;
    }
}
