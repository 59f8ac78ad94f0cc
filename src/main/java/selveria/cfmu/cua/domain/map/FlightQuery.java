/*
 * Query subtype that selects flights by arcid, adep, iobdt and TrafficKind, with an optional
 * impactedOnly flag.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;

/**
 * Domain value, written and read by FlightQueryMarshaller.
 */
public class FlightQuery extends Query
{
    /**
     * Each filter field stays null until set; this class does not decide how a null filter is
     * treated.
     */
    private String arcid;
    private String adep;
    private DateTime iobdt;
    private TrafficKind trafficKind;
    private boolean impactedOnly;
    /**
     * True until setImpactedOnly runs; because impactedOnly defaults to false, getImpactedOnly
     * alone cannot tell an explicit false from no value given.
     */
    private boolean impactedOnlyNull = true;

    public String getArcid()
    {
        return arcid;
    }

    public void setArcid(String arcid)
    {
        this.arcid = arcid;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public DateTime getIobdt()
    {
        return iobdt;
    }

    public void setIobdt(DateTime iobdt)
    {
        this.iobdt = iobdt;
    }

    public TrafficKind getTrafficKind()
    {
        return trafficKind;
    }

    public void setTrafficKind(TrafficKind trafficKind)
    {
        this.trafficKind = trafficKind;
    }

    public boolean getImpactedOnly()
    {
        return impactedOnly;
    }

    public boolean isImpactedOnlyNull()
    {
        return impactedOnlyNull;
    }

    /**
     * Clears impactedOnlyNull even when passed false, so setImpactedOnly(false) counts as a given
     * value.
     */
    public void setImpactedOnly(boolean impactedOnly)
    {
        this.impactedOnly = impactedOnly;
        impactedOnlyNull = false;
    }
}
