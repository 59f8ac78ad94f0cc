/*
 * Adds a regulation id, a traffic volume id and a reference location to what FlightReply carries.
 * The three fields start null and are stored exactly as given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RgFlightReplyMarshaller.
 */
public class RgFlightReply extends FlightReply
{
    private String regulationId;
    private String trafficVolumeId;
    /**
     * Named referenceLocId here, unlike referenceLocationId in RegulationLocation, so the accessor
     * names differ between the two types.
     */
    private ReferenceLocationIdentifier referenceLocId;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public ReferenceLocationIdentifier getReferenceLocId()
    {
        return referenceLocId;
    }

    public void setReferenceLocId(ReferenceLocationIdentifier referenceLocId)
    {
        this.referenceLocId = referenceLocId;
    }
}
