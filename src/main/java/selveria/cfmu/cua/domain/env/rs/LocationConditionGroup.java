/*
 * Wraps an array of location condition elements. The setter keeps the caller's array, not a copy,
 * so later edits to it show through the getter.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by LocationConditionGroupMarshaller.
 */
public class LocationConditionGroup
{
    private LocationConditionGroupElement[] elements;

    public LocationConditionGroupElement[] getElements()
    {
        return elements;
    }

    public void setElements(LocationConditionGroupElement[] elements)
    {
        this.elements = elements;
    }
}
