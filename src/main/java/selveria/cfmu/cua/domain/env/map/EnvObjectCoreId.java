/*
 * Pairs a reference to an environment object with an array of Bound values and a
 * modified-since-last-query boolean. That boolean has its own null marker, which only its setter
 * clears.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by EnvObjectCoreIdMarshaller.
 */
public class EnvObjectCoreId
{
    private EnvObjectRef id;
    /**
     * The array reference is stored and returned as given, not copied, so edits made through
     * either side reach the other.
     */
    private Bound[] bounds;
    private boolean modifiedSinceLastQuery;
    private boolean modifiedSinceLastQueryNull = true;

    public EnvObjectRef getId()
    {
        return id;
    }

    public void setId(EnvObjectRef id)
    {
        this.id = id;
    }

    public Bound[] getBounds()
    {
        return bounds;
    }

    public void setBounds(Bound[] bounds)
    {
        this.bounds = bounds;
    }

    public boolean getModifiedSinceLastQuery()
    {
        return modifiedSinceLastQuery;
    }

    public boolean isModifiedSinceLastQueryNull()
    {
        return modifiedSinceLastQueryNull;
    }

    public void setModifiedSinceLastQuery(boolean modifiedSinceLastQuery)
    {
        this.modifiedSinceLastQuery = modifiedSinceLastQuery;
        modifiedSinceLastQueryNull = false;
    }
}
