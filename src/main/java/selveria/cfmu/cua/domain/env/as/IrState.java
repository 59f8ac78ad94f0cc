/*
 * Mutable state holder adding three properties to ElementaryAirspaceState. The boolean carries a
 * separate null flag because a primitive cannot be null, while the Altitude and header properties
 * use a plain null reference for absence.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Altitude;

/**
 * Domain value, written and read by IrStateMarshaller.
 */
public class IrState extends ElementaryAirspaceState
{
    private boolean crossBorderDCTAllowed;
    /**
     * Starts true, so an object never passed through setCrossBorderDCTAllowed reads as unset.
     * getCrossBorderDCTAllowed then returns false, which callers cannot tell from a real false
     * without checking this flag.
     */
    private boolean crossBorderDCTAllowedNull = true;
    private Altitude maxVFRFlightLevel;
    private EnvObjectHeader nasId;

    public boolean getCrossBorderDCTAllowed()
    {
        return crossBorderDCTAllowed;
    }

    public boolean isCrossBorderDCTAllowedNull()
    {
        return crossBorderDCTAllowedNull;
    }

    public void setCrossBorderDCTAllowed(boolean crossBorderDCTAllowed)
    {
        this.crossBorderDCTAllowed = crossBorderDCTAllowed;
        crossBorderDCTAllowedNull = false;
    }

    public Altitude getMaxVFRFlightLevel()
    {
        return maxVFRFlightLevel;
    }

    public void setMaxVFRFlightLevel(Altitude maxVFRFlightLevel)
    {
        this.maxVFRFlightLevel = maxVFRFlightLevel;
    }

    public EnvObjectHeader getNasId()
    {
        return nasId;
    }

    public void setNasId(EnvObjectHeader nasId)
    {
        this.nasId = nasId;
    }
}
