/*
 * Mutable bean that adds an airspace indicator and an array of entry-node headers to the fields
 * inherited from ComposedAirspaceState.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by AuagStateMarshaller.
 */
public class AuagState extends ComposedAirspaceState
{
    private String airspaceIndicator;
    /**
     * Array of headers despite the singular name; held by reference, so null and empty stay
     * distinct and the caller's array is the one returned.
     */
    private EnvObjectHeader[] entryNode;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public EnvObjectHeader[] getEntryNode()
    {
        return entryNode;
    }

    public void setEntryNode(EnvObjectHeader[] entryNode)
    {
        this.entryNode = entryNode;
    }
}
