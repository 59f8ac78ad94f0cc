/*
 * Base class holding one Period. The ChangePoint, LocatedIn, WhereUsed and Fw query parameter
 * classes extend it and inherit this reference period.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by QueryParametersMarshaller.
 */
public class QueryParameters
{
    private Period referencePeriod;

    public Period getReferencePeriod()
    {
        return referencePeriod;
    }

    public void setReferencePeriod(Period referencePeriod)
    {
        this.referencePeriod = referencePeriod;
    }
}
