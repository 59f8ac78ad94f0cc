/*
 * Metadata tying a reference location to a list of regulation ids and a DelayState. All three are
 * object references, so an unset one is simply null, with no separate presence flag.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.atfcm.DelayState;

/**
 * Domain value, written and read by RegulationDelayMetadataMarshaller.
 */
public class RegulationDelayMetadata extends Metadata
{
    private EnvReferenceLocationId referenceLocationId;
    /**
     * The setter stores the given array reference without copying.
     */
    private String[] regulationIds;
    private DelayState delay;

    public EnvReferenceLocationId getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(EnvReferenceLocationId referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public String[] getRegulationIds()
    {
        return regulationIds;
    }

    public void setRegulationIds(String[] regulationIds)
    {
        this.regulationIds = regulationIds;
    }

    public DelayState getDelay()
    {
        return delay;
    }

    public void setDelay(DelayState delay)
    {
        this.delay = delay;
    }
}
