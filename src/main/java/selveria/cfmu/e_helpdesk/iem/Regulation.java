/*
 * Plain mutable bean tying a regulation id and a traffic volume id to a state enum and a
 * DateTimePeriod. Every field is a reference, so null marks an absent value and no separate null
 * flags are needed.
 */
package selveria.cfmu.e_helpdesk.iem;

import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by RegulationMarshaller.
 */
public class Regulation
{
    private String id;
    private DateTimePeriod applicabilityPeriod;
    private RegulationState state;
    private String trafficVolumeId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public DateTimePeriod getApplicabilityPeriod()
    {
        return applicabilityPeriod;
    }

    public void setApplicabilityPeriod(DateTimePeriod applicabilityPeriod)
    {
        // Stores the caller's DateTimePeriod reference; no copy is made here.
        this.applicabilityPeriod = applicabilityPeriod;
    }

    public RegulationState getState()
    {
        return state;
    }

    public void setState(RegulationState state)
    {
        this.state = state;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }
}
