/*
 * Abstract holder of one DbqCountGeneral delegate; subclasses inherit its getter and setter, and
 * it is null until setDelegate is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqCountGeneralMarshaller.
 */
public abstract class AbstractDbqCountGeneral
{
    private DbqCountGeneral delegate;

    public DbqCountGeneral getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqCountGeneral delegate)
    {
        this.delegate = delegate;
    }
}
