/*
 * Mutable bean that adds an airspace indicator and an AreaType sub-type to the fields inherited
 * from ComposedAirspaceState, with plain get and set pairs.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.env.AreaType;

/**
 * Domain value, written and read by AreaStateMarshaller.
 */
public class AreaState extends ComposedAirspaceState
{
    private String airspaceIndicator;
    /**
     * Null until setSubType is called; no default AreaType is chosen here.
     */
    private AreaType subType;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public AreaType getSubType()
    {
        return subType;
    }

    public void setSubType(AreaType subType)
    {
        this.subType = subType;
    }
}
