/*
 * Wraps a SectorConfiguration array as a single settable value; getValue returns the same array
 * reference that setValue stored, or null if it was never set.
 */
package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.as.SectorConfiguration;

/**
 * Domain value, written and read by SectorConfigurationArrayUpdateMarshaller.
 */
public class SectorConfigurationArrayUpdate
{
    private SectorConfiguration[] value;

    public SectorConfiguration[] getValue()
    {
        return value;
    }

    public void setValue(SectorConfiguration[] value)
    {
        this.value = value;
    }
}
