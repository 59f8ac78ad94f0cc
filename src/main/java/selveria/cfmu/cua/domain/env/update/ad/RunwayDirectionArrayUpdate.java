/*
 * Wraps an array of RunwayDirection values for an update; the setter stores the array reference
 * itself, so null stays null.
 */
package selveria.cfmu.cua.domain.env.update.ad;

import selveria.cfmu.cua.domain.env.ad.RunwayDirection;

/**
 * Domain value, written and read by RunwayDirectionArrayUpdateMarshaller.
 */
public class RunwayDirectionArrayUpdate
{
    private RunwayDirection[] value;

    public RunwayDirection[] getValue()
    {
        return value;
    }

    public void setValue(RunwayDirection[] value)
    {
        this.value = value;
    }
}
