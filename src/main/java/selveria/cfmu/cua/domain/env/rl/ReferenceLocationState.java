/*
 * Lists, for one state of a reference location, the headers of the flows and of the traffic
 * volumes tied to it, adding both arrays to the inherited state fields. Both arrays are stored and
 * returned by reference and are null until set.
 */
package selveria.cfmu.cua.domain.env.rl;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by ReferenceLocationStateMarshaller.
 */
public class ReferenceLocationState extends EnvObjectState
{
    private EnvObjectHeader[] flows;
    private EnvObjectHeader[] trafficVolumes;

    public EnvObjectHeader[] getFlows()
    {
        return flows;
    }

    public void setFlows(EnvObjectHeader[] flows)
    {
        this.flows = flows;
    }

    public EnvObjectHeader[] getTrafficVolumes()
    {
        return trafficVolumes;
    }

    public void setTrafficVolumes(EnvObjectHeader[] trafficVolumes)
    {
        this.trafficVolumes = trafficVolumes;
    }
}
