/*
 * Abstract holder of one DbqFlightGeneral delegate; subclasses inherit its getter and setter, and
 * it is null until setDelegate is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqFlightGeneralMarshaller.
 */
public abstract class AbstractDbqFlightGeneral
{
    private DbqFlightGeneral delegate;

    public DbqFlightGeneral getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqFlightGeneral delegate)
    {
        this.delegate = delegate;
    }
}
