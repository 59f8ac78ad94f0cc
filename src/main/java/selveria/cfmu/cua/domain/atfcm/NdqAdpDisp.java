/*
 * Has the same selection fields as NdqAdp (AdpIdReg, PublicationStatus, regulationId and a
 * trafficVolumeSetId array) plus an AdpFilter. The class extends Query directly rather than
 * NdqAdp, so the shared fields are declared again and neither type can be assigned to the other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispMarshaller.
 */
public class NdqAdpDisp extends Query
{
    private AdpIdReg adpId;
    /**
     * The field and its accessors use the name afpFilter while the type is AdpFilter, so callers
     * must use getAfpFilter and setAfpFilter.
     */
    private AdpFilter afpFilter;
    private PublicationStatus publicationStatus;
    private String regulationId;
    /**
     * Stored by reference, like the same field in NdqAdp.
     */
    private String[] trafficVolumeSetId;

    public AdpIdReg getAdpId()
    {
        return adpId;
    }

    public void setAdpId(AdpIdReg adpId)
    {
        this.adpId = adpId;
    }

    public AdpFilter getAfpFilter()
    {
        return afpFilter;
    }

    public void setAfpFilter(AdpFilter afpFilter)
    {
        this.afpFilter = afpFilter;
    }

    public PublicationStatus getPublicationStatus()
    {
        return publicationStatus;
    }

    public void setPublicationStatus(PublicationStatus publicationStatus)
    {
        this.publicationStatus = publicationStatus;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public String[] getTrafficVolumeSetId()
    {
        return trafficVolumeSetId;
    }

    public void setTrafficVolumeSetId(String[] trafficVolumeSetId)
    {
        this.trafficVolumeSetId = trafficVolumeSetId;
    }
}
