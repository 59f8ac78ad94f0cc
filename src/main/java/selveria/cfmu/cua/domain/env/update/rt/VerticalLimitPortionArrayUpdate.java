/*
 * Wraps a VerticalLimitPortion array, used for the vlPortions field of AbstractRouteStateUpdate;
 * the stored array is returned as is, not copied.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.rt.VerticalLimitPortion;

/**
 * Domain value, written and read by VerticalLimitPortionArrayUpdateMarshaller.
 */
public class VerticalLimitPortionArrayUpdate
{
    private VerticalLimitPortion[] value;

    public VerticalLimitPortion[] getValue()
    {
        return value;
    }

    public void setValue(VerticalLimitPortion[] value)
    {
        this.value = value;
    }
}
