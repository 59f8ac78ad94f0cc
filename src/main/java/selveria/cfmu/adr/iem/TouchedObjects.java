/*
 * Pairs two maps with String keys, one mapping to an EnvObjectHeader and one to a ChangeStatus.
 * Nothing here keeps their key sets in step, so a key can appear in one map and not the other.
 */
package selveria.cfmu.adr.iem;

import java.util.Map;
import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by TouchedObjectsMarshaller.
 */
public final class TouchedObjects
{
    private Map<String, EnvObjectHeader> headerMapping;
    private Map<String, ChangeStatus> statusMapping;

    public Map<String, EnvObjectHeader> getHeaderMapping()
    {
        return headerMapping;
    }

    public void setHeaderMapping(Map<String, EnvObjectHeader> headerMapping)
    {
        this.headerMapping = headerMapping;
    }

    public Map<String, ChangeStatus> getStatusMapping()
    {
        return statusMapping;
    }

    public void setStatusMapping(Map<String, ChangeStatus> statusMapping)
    {
        this.statusMapping = statusMapping;
    }
}
