/*
 * Adds an array of UnitRole values to the inherited where-used parameters; the setter keeps the
 * caller's array itself, which is null until set.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.UnitRole;
import selveria.cfmu.cua.domain.env.common.WhereUsedQueryParameters;

/**
 * Domain value, written and read by UtWhereUsedQueryParametersMarshaller.
 */
public class UtWhereUsedQueryParameters extends WhereUsedQueryParameters
{
    private UnitRole[] unitRoles;

    public UnitRole[] getUnitRoles()
    {
        return unitRoles;
    }

    public void setUnitRoles(UnitRole[] unitRoles)
    {
        this.unitRoles = unitRoles;
    }
}
