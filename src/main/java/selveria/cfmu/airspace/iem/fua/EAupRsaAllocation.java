/*
 * Adds to AbstractEAupAllocation the airspace being allocated, as an AirspaceId, and an array of
 * FuaRestrictionId entries. Both are stored as passed, without copies, and stay null until set.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupRsaAllocationMarshaller.
 */
public class EAupRsaAllocation extends AbstractEAupAllocation
{
    private AirspaceId rsa;
    private FuaRestrictionId[] fuaRestrictionInfo;

    public AirspaceId getRsa()
    {
        return rsa;
    }

    public void setRsa(AirspaceId rsa)
    {
        this.rsa = rsa;
    }

    public FuaRestrictionId[] getFuaRestrictionInfo()
    {
        return fuaRestrictionInfo;
    }

    public void setFuaRestrictionInfo(FuaRestrictionId[] fuaRestrictionInfo)
    {
        this.fuaRestrictionInfo = fuaRestrictionInfo;
    }
}
