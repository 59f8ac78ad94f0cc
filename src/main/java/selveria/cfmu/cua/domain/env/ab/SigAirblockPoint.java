/*
 * The AirblockPoint variant that holds reference data instead of a Coordinate: an EnvObjectHeader
 * in a field named uid, a businessId string, and its own array of SigAirblockPointState entries.
 * Unlike the String uid of EnvObject, uid here is a header object. All three fields start null.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by SigAirblockPointMarshaller.
 */
public class SigAirblockPoint extends AirblockPoint
{
    private EnvObjectHeader uid;
    private String businessId;
    private SigAirblockPointState[] states;

    public EnvObjectHeader getUid()
    {
        return uid;
    }

    public void setUid(EnvObjectHeader uid)
    {
        this.uid = uid;
    }

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public SigAirblockPointState[] getStates()
    {
        return states;
    }

    public void setStates(SigAirblockPointState[] states)
    {
        this.states = states;
    }
}
