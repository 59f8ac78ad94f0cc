/*
 * Holds a LocationQuerySelection and a single Capacity array, like LocationWithCapacities but
 * without the envCapacities and mergedCapacities arrays. Both fields start null and are stored by
 * reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LocationWithTacticalCapacitiesMarshaller.
 */
public class LocationWithTacticalCapacities
{
    private LocationQuerySelection selection;
    private Capacity[] tacticalCapacities;

    public LocationQuerySelection getSelection()
    {
        return selection;
    }

    public void setSelection(LocationQuerySelection selection)
    {
        this.selection = selection;
    }

    public Capacity[] getTacticalCapacities()
    {
        return tacticalCapacities;
    }

    public void setTacticalCapacities(Capacity[] tacticalCapacities)
    {
        this.tacticalCapacities = tacticalCapacities;
    }
}
