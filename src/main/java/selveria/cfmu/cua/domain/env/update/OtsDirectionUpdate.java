/*
 * Wraps one OtsDirection value for an update, storing and returning exactly what the setter
 * receives, null included.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.env.OtsDirection;

/**
 * Domain value, written and read by OtsDirectionUpdateMarshaller.
 */
public class OtsDirectionUpdate
{
    private OtsDirection value;

    public OtsDirection getValue()
    {
        return value;
    }

    public void setValue(OtsDirection value)
    {
        this.value = value;
    }
}
