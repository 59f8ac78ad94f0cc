/*
 * Pairs an optional integer index with a LocationChoice; FlowTimeSlice uses it as the item type of
 * both of its stream lists.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlowLocationElementMarshaller.
 */
public class FlowLocationElement
{
    private int index;
    /**
     * Stays true until setIndex is called, and getIndex returns 0 meanwhile; no method here sets
     * it back.
     */
    private boolean indexNull = true;
    private LocationChoice location;

    public int getIndex()
    {
        return index;
    }

    public boolean isIndexNull()
    {
        return indexNull;
    }

    public void setIndex(int index)
    {
        this.index = index;
        indexNull = false;
    }

    public LocationChoice getLocation()
    {
        return location;
    }

    public void setLocation(LocationChoice location)
    {
        this.location = location;
    }
}
