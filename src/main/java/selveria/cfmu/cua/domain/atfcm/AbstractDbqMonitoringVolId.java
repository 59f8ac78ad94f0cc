/*
 * Abstract holder of one DbqMonitoringVolId delegate; subclasses inherit its getter and setter,
 * and it is null until setDelegate is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqMonitoringVolIdMarshaller.
 */
public abstract class AbstractDbqMonitoringVolId
{
    private DbqMonitoringVolId delegate;

    public DbqMonitoringVolId getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqMonitoringVolId delegate)
    {
        this.delegate = delegate;
    }
}
