/*
 * Wraps an AssignedAirspace array as a single value for PointStateUpdate's assignedAirspaces; the
 * stored array is returned by reference, not copied.
 */
package selveria.cfmu.cua.domain.env.update.pt;

import selveria.cfmu.cua.domain.env.pt.AssignedAirspace;

/**
 * Domain value, written and read by AssignedAirspaceArrayUpdateMarshaller.
 */
public class AssignedAirspaceArrayUpdate
{
    private AssignedAirspace[] value;

    public AssignedAirspace[] getValue()
    {
        return value;
    }

    public void setValue(AssignedAirspace[] value)
    {
        this.value = value;
    }
}
