package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.as.CdrInfo;

/**
 * Domain value, written and read by CdrInfoArrayUpdateMarshaller.
 */
public class CdrInfoArrayUpdate
{
    private CdrInfo[] value;

    public CdrInfo[] getValue()
    {
        return value;
    }

    public void setValue(CdrInfo[] value)
    {
        this.value = value;
    }
}
