/*
 * Wraps an AbstractTrackPortion array so a whole list can be carried as one update value; the
 * array is stored and returned by reference, not copied.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.rt.AbstractTrackPortion;

/**
 * Domain value, written and read by AbstractTrackPortionArrayUpdateMarshaller.
 */
public class AbstractTrackPortionArrayUpdate
{
    private AbstractTrackPortion[] value;

    public AbstractTrackPortion[] getValue()
    {
        return value;
    }

    public void setValue(AbstractTrackPortion[] value)
    {
        this.value = value;
    }
}
