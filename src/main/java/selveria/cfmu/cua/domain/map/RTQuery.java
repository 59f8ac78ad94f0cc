/*
 * Location query that keeps cdr types twice, as CdrCategory values in cdrTypes and as strings in
 * strCdrTypes; the two arrays are set independently and nothing here keeps them in step.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.env.CdrCategory;

/**
 * Domain value, written and read by RTQueryMarshaller.
 */
public class RTQuery extends EnvReferenceLocationQuery
{
    private CdrCategory[] cdrTypes;
    private String[] strCdrTypes;

    public CdrCategory[] getCdrTypes()
    {
        return cdrTypes;
    }

    public void setCdrTypes(CdrCategory[] cdrTypes)
    {
        this.cdrTypes = cdrTypes;
    }

    public String[] getStrCdrTypes()
    {
        return strCdrTypes;
    }

    public void setStrCdrTypes(String[] strCdrTypes)
    {
        this.strCdrTypes = strCdrTypes;
    }
}
