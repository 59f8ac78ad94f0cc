package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.env.AreaFlag;

/**
 * Domain value, written and read by AreaFlagUpdateMarshaller.
 */
public class AreaFlagUpdate
{
    private AreaFlag value;

    public AreaFlag getValue()
    {
        return value;
    }

    public void setValue(AreaFlag value)
    {
        this.value = value;
    }
}
