/*
 * Holds a free-text fmpText tied to a trafficVolumeSetId, together with a DateAndHms modified
 * stamp. The setters do not update the stamp, so it changes only when setModified is called.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by FmpCoordinationTextMarshaller.
 */
public class FmpCoordinationText
{
    private String trafficVolumeSetId;
    /**
     * Stored as given with no length or content check, so both null and empty text are accepted.
     */
    private String fmpText;
    private DateAndHms modified;

    public String getTrafficVolumeSetId()
    {
        return trafficVolumeSetId;
    }

    public void setTrafficVolumeSetId(String trafficVolumeSetId)
    {
        this.trafficVolumeSetId = trafficVolumeSetId;
    }

    public String getFmpText()
    {
        return fmpText;
    }

    public void setFmpText(String fmpText)
    {
        this.fmpText = fmpText;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }
}
