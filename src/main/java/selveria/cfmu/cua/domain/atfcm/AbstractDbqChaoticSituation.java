/*
 * Abstract holder of one DbqChaoticSituation delegate; subclasses inherit the getter and setter,
 * and the delegate stays null until setDelegate runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractDbqChaoticSituationMarshaller.
 */
public abstract class AbstractDbqChaoticSituation
{
    private DbqChaoticSituation delegate;

    public DbqChaoticSituation getDelegate()
    {
        return delegate;
    }

    public void setDelegate(DbqChaoticSituation delegate)
    {
        this.delegate = delegate;
    }
}
