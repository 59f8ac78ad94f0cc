/*
 * Describes a regulation: its id, publication time, applicability period, a flight-level band
 * given by minimum and maximum, an fmpId, a state, a reason and two free-text fields. Every field
 * is an object reference, so each starts null and a reader must treat null as absent; there are no
 * primitive fields or null flags here. Setters store values as given, so nothing checks that
 * minFlightLevel lies at or below maxFlightLevel or that the period is consistent.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RegulationMarshaller.
 */
public class Regulation
{
    private String id;
    private DateTime publicationTime;
    private Period applicabilityPeriod;
    /**
     * Lower end of the level band; it is paired with maxFlightLevel but not validated against it
     * here.
     */
    private FlightLevel minFlightLevel;
    private FlightLevel maxFlightLevel;
    private String fmpId;
    private RegulationState state;
    /**
     * Same RegulationReason type that RegulationCause carries, held here as a plain nullable
     * reference.
     */
    private RegulationReason reason;
    private String tvDescription;
    private String remark;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public DateTime getPublicationTime()
    {
        return publicationTime;
    }

    public void setPublicationTime(DateTime publicationTime)
    {
        this.publicationTime = publicationTime;
    }

    public Period getApplicabilityPeriod()
    {
        return applicabilityPeriod;
    }

    public void setApplicabilityPeriod(Period applicabilityPeriod)
    {
        this.applicabilityPeriod = applicabilityPeriod;
    }

    public FlightLevel getMinFlightLevel()
    {
        return minFlightLevel;
    }

    public void setMinFlightLevel(FlightLevel minFlightLevel)
    {
        this.minFlightLevel = minFlightLevel;
    }

    public FlightLevel getMaxFlightLevel()
    {
        return maxFlightLevel;
    }

    public void setMaxFlightLevel(FlightLevel maxFlightLevel)
    {
        this.maxFlightLevel = maxFlightLevel;
    }

    public String getFmpId()
    {
        return fmpId;
    }

    public void setFmpId(String fmpId)
    {
        this.fmpId = fmpId;
    }

    public RegulationState getState()
    {
        return state;
    }

    public void setState(RegulationState state)
    {
        this.state = state;
    }

    public RegulationReason getReason()
    {
        return reason;
    }

    public void setReason(RegulationReason reason)
    {
        this.reason = reason;
    }

    public String getTvDescription()
    {
        return tvDescription;
    }

    public void setTvDescription(String tvDescription)
    {
        this.tvDescription = tvDescription;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
