/*
 * Abstract base for the selection held by LocationWithCapacities and
 * LocationWithTacticalCapacities; it carries only a value of its nested DOMTypeId enum.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LocationQuerySelectionMarshaller.
 */
public abstract class LocationQuerySelection
{
    public enum DOMTypeId
    {
    }

    private LocationQuerySelection.DOMTypeId DOMTypeId;

    public LocationQuerySelection.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(LocationQuerySelection.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
