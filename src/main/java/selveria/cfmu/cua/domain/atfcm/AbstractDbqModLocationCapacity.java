/*
 * Abstract holder of one DbqModLocationCapacity delegate; subclasses inherit its getter and
 * setter, and the field is null until setDelegate is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqModLocationCapacityMarshaller.
 */
public abstract class AbstractDbqModLocationCapacity
{
    private DbqModLocationCapacity delegate;

    public DbqModLocationCapacity getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqModLocationCapacity delegate)
    {
        this.delegate = delegate;
    }
}
