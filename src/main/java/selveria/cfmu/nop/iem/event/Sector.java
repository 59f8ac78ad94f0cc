/*
 * Adds two string identifiers to the fields it inherits from Airspace. Both start as null and are
 * set separately, with no format check.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by SectorMarshaller.
 */
public final class Sector extends Airspace
{
    private String auaICAOId;
    private String sectorId;

    public String getAuaICAOId()
    {
        return auaICAOId;
    }

    public void setAuaICAOId(String auaICAOId)
    {
        this.auaICAOId = auaICAOId;
    }

    public String getSectorId()
    {
        return sectorId;
    }

    public void setSectorId(String sectorId)
    {
        this.sectorId = sectorId;
    }
}
