/*
 * Pairs an old and a current LastUpdate. Each is held by reference as given and is null until set,
 * and no ordering between the two is enforced.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by LastUpdatePairMarshaller.
 */
public final class LastUpdatePair
{
    private LastUpdate old;
    private LastUpdate current;

    public LastUpdate getOld()
    {
        return old;
    }

    public void setOld(LastUpdate old)
    {
        this.old = old;
    }

    public LastUpdate getCurrent()
    {
        return current;
    }

    public void setCurrent(LastUpdate current)
    {
        this.current = current;
    }
}
