/*
 * Abstract holder of one DbqLocationCapacity delegate; subclasses inherit its getter and setter,
 * and it is null until setDelegate is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqLocationCapacityMarshaller.
 */
public abstract class AbstractDbqLocationCapacity
{
    private DbqLocationCapacity delegate;

    public DbqLocationCapacity getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqLocationCapacity delegate)
    {
        this.delegate = delegate;
    }
}
