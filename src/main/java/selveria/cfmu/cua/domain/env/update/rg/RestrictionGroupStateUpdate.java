/*
 * Holds one state's changes for a restriction group: its enabled setting and the restrictions it
 * contains.
 */
package selveria.cfmu.cua.domain.env.update.rg;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;

/**
 * Domain value, written and read by RestrictionGroupStateUpdateMarshaller.
 */
public class RestrictionGroupStateUpdate extends EnvObjectStateUpdate
{
    private RestrictionEnabledType enabled;
    /**
     * Restrictions are referenced by EnvObjectHeader rather than wrapped in an array update, so
     * the array is stored and returned exactly as given.
     */
    private EnvObjectHeader[] restrictions;

    public RestrictionEnabledType getEnabled()
    {
        return enabled;
    }

    public void setEnabled(RestrictionEnabledType enabled)
    {
        this.enabled = enabled;
    }

    public EnvObjectHeader[] getRestrictions()
    {
        return restrictions;
    }

    public void setRestrictions(EnvObjectHeader[] restrictions)
    {
        this.restrictions = restrictions;
    }
}
