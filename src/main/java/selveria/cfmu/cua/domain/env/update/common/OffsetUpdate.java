package selveria.cfmu.cua.domain.env.update.common;

import selveria.cfmu.cua.domain.Offset;

/**
 * Domain value, written and read by OffsetUpdateMarshaller.
 */
public class OffsetUpdate
{
    private Offset value;

    public Offset getValue()
    {
        return value;
    }

    public void setValue(Offset value)
    {
        this.value = value;
    }
}
