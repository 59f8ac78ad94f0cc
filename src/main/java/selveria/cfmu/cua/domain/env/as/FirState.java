/*
 * Mutable bean adding a location indicator and an array of controlling unit headers to IrState,
 * with plain get and set pairs.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.UnitHeader;

/**
 * Domain value, written and read by FirStateMarshaller.
 */
public class FirState extends IrState
{
    private String locationIndicator;
    /**
     * UnitHeader array held by reference; null and an empty array stay distinct.
     */
    private UnitHeader[] controllingUnits;

    public String getLocationIndicator()
    {
        return locationIndicator;
    }

    public void setLocationIndicator(String locationIndicator)
    {
        this.locationIndicator = locationIndicator;
    }

    public UnitHeader[] getControllingUnits()
    {
        return controllingUnits;
    }

    public void setControllingUnits(UnitHeader[] controllingUnits)
    {
        this.controllingUnits = controllingUnits;
    }
}
