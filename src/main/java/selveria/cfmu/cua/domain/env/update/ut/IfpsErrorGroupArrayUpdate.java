/*
 * Wraps an IfpsErrorGroup array as one holder, so NonCoUnitStateUpdate can carry it as a single
 * field; the array reference is stored and returned unchanged.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.ut.IfpsErrorGroup;

/**
 * Domain value, written and read by IfpsErrorGroupArrayUpdateMarshaller.
 */
public class IfpsErrorGroupArrayUpdate
{
    private IfpsErrorGroup[] value;

    public IfpsErrorGroup[] getValue()
    {
        return value;
    }

    public void setValue(IfpsErrorGroup[] value)
    {
        this.value = value;
    }
}
