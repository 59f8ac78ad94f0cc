/*
 * Extends File with an airac sequence number and id, two dates, a CACDAIXMDomain feature type and
 * a temporality. Only the int sequence number needs an unset marker, since a primitive cannot hold
 * null. The other fields are references that stay null until set.
 */
package selveria.cfmu.cua.domain.file;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by CACDAIXMFileMarshaller.
 */
public class CACDAIXMFile extends File
{
    private int airacSequenceNumber;
    /**
     * Starts true and is cleared by setAiracSequenceNumber. While it is true,
     * getAiracSequenceNumber returns 0, so check isAiracSequenceNumberNull first.
     */
    private boolean airacSequenceNumberNull = true;
    private String airacId;
    private Date validity;
    /**
     * Typed as CACDAIXMDomain rather than AIXMFeatureType, so its values are not interchangeable
     * with AIXMFile's feature type.
     */
    private CACDAIXMDomain featureType;
    private AIXMTimeSliceKind temporality;
    private Date airacValidityDate;

    public int getAiracSequenceNumber()
    {
        return airacSequenceNumber;
    }

    public boolean isAiracSequenceNumberNull()
    {
        return airacSequenceNumberNull;
    }

    public void setAiracSequenceNumber(int airacSequenceNumber)
    {
        this.airacSequenceNumber = airacSequenceNumber;
        airacSequenceNumberNull = false;
    }

    public String getAiracId()
    {
        return airacId;
    }

    public void setAiracId(String airacId)
    {
        this.airacId = airacId;
    }

    public Date getValidity()
    {
        return validity;
    }

    public void setValidity(Date validity)
    {
        this.validity = validity;
    }

    public CACDAIXMDomain getFeatureType()
    {
        return featureType;
    }

    public void setFeatureType(CACDAIXMDomain featureType)
    {
        this.featureType = featureType;
    }

    public AIXMTimeSliceKind getTemporality()
    {
        return temporality;
    }

    public void setTemporality(AIXMTimeSliceKind temporality)
    {
        this.temporality = temporality;
    }

    public Date getAiracValidityDate()
    {
        return airacValidityDate;
    }

    public void setAiracValidityDate(Date airacValidityDate)
    {
        this.airacValidityDate = airacValidityDate;
    }
}
