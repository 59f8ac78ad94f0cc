/*
 * Holds three optional booleans and one optional int. Each sits beside a flag that starts true and
 * is cleared by the matching setter, so a reader can tell not given apart from false or 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ExclusionFromRegulationsMarshaller.
 */
public class ExclusionFromRegulations
{
    /**
     * While a flag is still true, its getter returns the primitive default: on a new object,
     * getOnTrafficVolume gives false and getCount gives 0.
     */
    private boolean onTrafficVolume;
    private boolean onTrafficVolumeNull = true;
    /**
     * count has no range check, so zero and negative values are stored as given.
     */
    private int count;
    private boolean countNull = true;
    private boolean all;
    private boolean allNull = true;
    private boolean hasBeenExcluded;
    private boolean hasBeenExcludedNull = true;

    /**
     * Boolean getters use the get prefix, while the isXNull methods return the flags. Mixing the
     * two up reads the wrong field.
     */
    public boolean getOnTrafficVolume()
    {
        return onTrafficVolume;
    }

    public boolean isOnTrafficVolumeNull()
    {
        return onTrafficVolumeNull;
    }

    /**
     * No setter resets a flag to true, so once a value is set the object cannot go back to not
     * given.
     */
    public void setOnTrafficVolume(boolean onTrafficVolume)
    {
        this.onTrafficVolume = onTrafficVolume;
        onTrafficVolumeNull = false;
    }

    public int getCount()
    {
        return count;
    }

    public boolean isCountNull()
    {
        return countNull;
    }

    public void setCount(int count)
    {
        this.count = count;
        countNull = false;
    }

    public boolean getAll()
    {
        return all;
    }

    public boolean isAllNull()
    {
        return allNull;
    }

    public void setAll(boolean all)
    {
        this.all = all;
        allNull = false;
    }

    public boolean getHasBeenExcluded()
    {
        return hasBeenExcluded;
    }

    public boolean isHasBeenExcludedNull()
    {
        return hasBeenExcludedNull;
    }

    public void setHasBeenExcluded(boolean hasBeenExcluded)
    {
        this.hasBeenExcluded = hasBeenExcluded;
        hasBeenExcludedNull = false;
    }
}
