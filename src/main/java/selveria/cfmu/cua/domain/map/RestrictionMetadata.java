/*
 * Metadata wrapping an array of Restriction values; setRestrictions keeps the caller's array
 * itself, and null means none were set.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.env.map.Restriction;

/**
 * Domain value, written and read by RestrictionMetadataMarshaller.
 */
public class RestrictionMetadata extends Metadata
{
    private Restriction[] restrictions;

    public Restriction[] getRestrictions()
    {
        return restrictions;
    }

    public void setRestrictions(Restriction[] restrictions)
    {
        this.restrictions = restrictions;
    }
}
