/*
 * Result of expanding CDR definitions: the definitions, a country unit header and a BooleanStatus.
 * All three are references set separately, with null for unset, and the definitions array is held
 * as passed, not copied.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.env.BooleanStatus;

/**
 * Domain value, written and read by CdrExpandResultMarshaller.
 */
public class CdrExpandResult
{
    private CdrDefinition[] cdrDefinitions;
    private UnitHeader countryUnit;
    private BooleanStatus status;

    public CdrDefinition[] getCdrDefinitions()
    {
        return cdrDefinitions;
    }

    public void setCdrDefinitions(CdrDefinition[] cdrDefinitions)
    {
        this.cdrDefinitions = cdrDefinitions;
    }

    public UnitHeader getCountryUnit()
    {
        return countryUnit;
    }

    public void setCountryUnit(UnitHeader countryUnit)
    {
        this.countryUnit = countryUnit;
    }

    public BooleanStatus getStatus()
    {
        return status;
    }

    public void setStatus(BooleanStatus status)
    {
        this.status = status;
    }
}
