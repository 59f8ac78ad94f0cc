/*
 * Groups the update holders shared by NonCoUnit state updates: the country reference, addresses,
 * aerodrome and airspace unit references, related routes, error groups and delegated airspaces.
 * Each field is a wrapper object rather than a raw value, and each starts null, so a getter
 * returns null until its setter has run. ReducedUnitStateUpdate and FsaoStateUpdate build on these
 * fields, and UnitUpdate holds instances through its UnitStateUpdate array.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefUpdate;
import selveria.cfmu.cua.domain.env.update.as.CdrInfoArrayUpdate;

/**
 * Domain value, written and read by NonCoUnitStateUpdateMarshaller.
 */
public abstract class NonCoUnitStateUpdate extends UnitStateUpdate
{
    private EnvObjectRefUpdate country;
    private UnitAddressArrayUpdate addresses;
    /**
     * aerodromeUnits and airspaceUnits share the EnvObjectRefArrayUpdate type, so passing one list
     * where the other is meant still compiles; only the setter names keep them apart.
     */
    private EnvObjectRefArrayUpdate aerodromeUnits;
    private EnvObjectRefArrayUpdate airspaceUnits;
    private CdrInfoArrayUpdate relatedRoutes;
    /**
     * Singular name, array content: the holder wraps an array of IfpsErrorGroup values.
     */
    private IfpsErrorGroupArrayUpdate ifpsErrorGroup;
    /**
     * Plural name, single holder: this field is one AirspaceDelegationUpdate, not an array update.
     */
    private AirspaceDelegationUpdate delegatedAirspaces;

    public EnvObjectRefUpdate getCountry()
    {
        return country;
    }

    public void setCountry(EnvObjectRefUpdate country)
    {
        this.country = country;
    }

    public UnitAddressArrayUpdate getAddresses()
    {
        return addresses;
    }

    public void setAddresses(UnitAddressArrayUpdate addresses)
    {
        this.addresses = addresses;
    }

    public EnvObjectRefArrayUpdate getAerodromeUnits()
    {
        return aerodromeUnits;
    }

    public void setAerodromeUnits(EnvObjectRefArrayUpdate aerodromeUnits)
    {
        this.aerodromeUnits = aerodromeUnits;
    }

    public EnvObjectRefArrayUpdate getAirspaceUnits()
    {
        return airspaceUnits;
    }

    public void setAirspaceUnits(EnvObjectRefArrayUpdate airspaceUnits)
    {
        this.airspaceUnits = airspaceUnits;
    }

    public CdrInfoArrayUpdate getRelatedRoutes()
    {
        return relatedRoutes;
    }

    public void setRelatedRoutes(CdrInfoArrayUpdate relatedRoutes)
    {
        this.relatedRoutes = relatedRoutes;
    }

    public IfpsErrorGroupArrayUpdate getIfpsErrorGroup()
    {
        return ifpsErrorGroup;
    }

    public void setIfpsErrorGroup(IfpsErrorGroupArrayUpdate ifpsErrorGroup)
    {
        this.ifpsErrorGroup = ifpsErrorGroup;
    }

    public AirspaceDelegationUpdate getDelegatedAirspaces()
    {
        return delegatedAirspaces;
    }

    public void setDelegatedAirspaces(AirspaceDelegationUpdate delegatedAirspaces)
    {
        this.delegatedAirspaces = delegatedAirspaces;
    }
}
