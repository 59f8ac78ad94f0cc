/*
 * Ties a LocationQuerySelection to three separate Capacity arrays, envCapacities,
 * tacticalCapacities and mergedCapacities, each set on its own. Nothing here derives the merged
 * array from the other two; each field holds whatever its setter was given, by reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LocationWithCapacitiesMarshaller.
 */
public class LocationWithCapacities
{
    /**
     * Declared with the abstract type, so it holds an instance of a concrete subclass or null.
     */
    private LocationQuerySelection selection;
    private Capacity[] envCapacities;
    private Capacity[] tacticalCapacities;
    private Capacity[] mergedCapacities;

    public LocationQuerySelection getSelection()
    {
        return selection;
    }

    public void setSelection(LocationQuerySelection selection)
    {
        this.selection = selection;
    }

    public Capacity[] getEnvCapacities()
    {
        return envCapacities;
    }

    public void setEnvCapacities(Capacity[] envCapacities)
    {
        this.envCapacities = envCapacities;
    }

    public Capacity[] getTacticalCapacities()
    {
        return tacticalCapacities;
    }

    public void setTacticalCapacities(Capacity[] tacticalCapacities)
    {
        this.tacticalCapacities = tacticalCapacities;
    }

    public Capacity[] getMergedCapacities()
    {
        return mergedCapacities;
    }

    public void setMergedCapacities(Capacity[] mergedCapacities)
    {
        this.mergedCapacities = mergedCapacities;
    }
}
