/*
 * Abstract state that adds to UnitState a country reference, an address list, links to aerodrome
 * and airspace units, related routes, error groups and delegated airspaces. Every field is a plain
 * reference with no default, so each getter returns null until its setter is called, and nothing
 * checks what is stored.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.as.CdrInfo;

/**
 * Domain value, written and read by NonCoUnitStateMarshaller.
 */
public abstract class NonCoUnitState extends UnitState
{
    private EnvObjectHeader country;
    /**
     * Setters in this class keep the array passed in rather than a copy, so later changes to that
     * array show through here. Null and empty arrays are both stored as given.
     */
    private UnitAddress[] addresses;
    private EnvObjectHeader[] aerodromeUnits;
    private EnvObjectHeader[] airspaceUnits;
    private CdrInfo[] relatedRoutes;
    /**
     * Each element carries its own null flag for its group number, so an entry's number can be
     * unset while the entry itself exists.
     */
    private IfpsErrorGroup[] ifpsErrorGroup;
    private AirspaceDelegation[] delegatedAirspaces;

    public EnvObjectHeader getCountry()
    {
        return country;
    }

    public void setCountry(EnvObjectHeader country)
    {
        this.country = country;
    }

    public UnitAddress[] getAddresses()
    {
        return addresses;
    }

    public void setAddresses(UnitAddress[] addresses)
    {
        this.addresses = addresses;
    }

    public EnvObjectHeader[] getAerodromeUnits()
    {
        return aerodromeUnits;
    }

    public void setAerodromeUnits(EnvObjectHeader[] aerodromeUnits)
    {
        this.aerodromeUnits = aerodromeUnits;
    }

    public EnvObjectHeader[] getAirspaceUnits()
    {
        return airspaceUnits;
    }

    public void setAirspaceUnits(EnvObjectHeader[] airspaceUnits)
    {
        this.airspaceUnits = airspaceUnits;
    }

    public CdrInfo[] getRelatedRoutes()
    {
        return relatedRoutes;
    }

    public void setRelatedRoutes(CdrInfo[] relatedRoutes)
    {
        this.relatedRoutes = relatedRoutes;
    }

    public IfpsErrorGroup[] getIfpsErrorGroup()
    {
        return ifpsErrorGroup;
    }

    public void setIfpsErrorGroup(IfpsErrorGroup[] ifpsErrorGroup)
    {
        this.ifpsErrorGroup = ifpsErrorGroup;
    }

    public AirspaceDelegation[] getDelegatedAirspaces()
    {
        return delegatedAirspaces;
    }

    public void setDelegatedAirspaces(AirspaceDelegation[] delegatedAirspaces)
    {
        this.delegatedAirspaces = delegatedAirspaces;
    }
}
