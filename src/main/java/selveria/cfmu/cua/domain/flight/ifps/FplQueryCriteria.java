/*
 * Abstract base for flight plan queries that holds an optional result limit; since an int cannot
 * be null, a flag records whether the limit was given.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplQueryCriteriaMarshaller.
 */
public abstract class FplQueryCriteria
{
    private int maxNumber;
    /**
     * Starts true and only setMaxNumber clears it; after setMaxNumber(0) the value is still 0 but
     * the flag is false, which is how a real zero is told apart from no limit.
     */
    private boolean maxNumberNull = true;

    public int getMaxNumber()
    {
        return maxNumber;
    }

    public boolean isMaxNumberNull()
    {
        return maxNumberNull;
    }

    public void setMaxNumber(int maxNumber)
    {
        this.maxNumber = maxNumber;
        maxNumberNull = false;
    }
}
