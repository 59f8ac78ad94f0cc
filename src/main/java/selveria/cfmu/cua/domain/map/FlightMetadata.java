/*
 * Metadata subtype describing one flight by arcid, adep, ades, iobdt and TrafficKind, on top of
 * the inherited id and validity period.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;

/**
 * Domain value, written and read by FlightMetadataMarshaller.
 */
public class FlightMetadata extends Metadata
{
    /**
     * The five fields are plain references with no validation; each stays null until its setter
     * runs, and passing null to a setter clears it again.
     */
    private String arcid;
    private String adep;
    private String ades;
    private DateTime iobdt;
    /**
     * FlightQuery filters on arcid, adep, iobdt and trafficKind as well, but it has no ades.
     */
    private TrafficKind trafficKind;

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

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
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
}
