/*
 * Wraps one AirportTypeDPI value for an update; the setter stores whatever it is given, including
 * null, without checks.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.env.AirportTypeDPI;

/**
 * Domain value, written and read by AirportTypeDPIUpdateMarshaller.
 */
public class AirportTypeDPIUpdate
{
    private AirportTypeDPI value;

    public AirportTypeDPI getValue()
    {
        return value;
    }

    public void setValue(AirportTypeDPI value)
    {
        this.value = value;
    }
}
