/*
 * Mutable pair of an rsa header and its FuaRestrictionWithDefaultActive array. Both start null and
 * are stored and returned by reference, so editing the returned array changes this object's
 * content.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;

/**
 * Domain value, written and read by RsaFuaRestrictionWithDefaultActiveMarshaller.
 */
public class RsaFuaRestrictionWithDefaultActive
{
    private AirspaceHeader rsa;
    private FuaRestrictionWithDefaultActive[] fuaRestrictions;

    public AirspaceHeader getRsa()
    {
        return rsa;
    }

    public void setRsa(AirspaceHeader rsa)
    {
        this.rsa = rsa;
    }

    public FuaRestrictionWithDefaultActive[] getFuaRestrictions()
    {
        return fuaRestrictions;
    }

    public void setFuaRestrictions(FuaRestrictionWithDefaultActive[] fuaRestrictions)
    {
        this.fuaRestrictions = fuaRestrictions;
    }
}
