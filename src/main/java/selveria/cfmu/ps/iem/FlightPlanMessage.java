/*
 * Message carrying a flight plan together with its four-dimensional trajectory, performance data,
 * event history and latest event type, plus operator, originator and indicator details. eta is a
 * primitive long with a companion flag that starts true and is cleared only by setEta. Every other
 * field is a reference that stays null until set. Collections are stored as the caller's own
 * instances. No setter checks that latestEventType matches the last entry in eventHistory, or that
 * any field agrees with another.
 */
package selveria.cfmu.ps.iem;

import java.util.List;
import java.util.Map;
import java.util.Set;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.shared.FlightPerformanceData;
import selveria.cfmu.cua.domain.flight.shared.FlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEventHistoryItem;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEventType;
import selveria.cfmu.cua.domain.flight.shared.FourDimensionalTrajectory;
import selveria.cfmu.cua.domain.flight.shared.IFPIndicator;
import selveria.cfmu.cua.domain.flight.shared.RevalidationInformation;
import selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel;

/**
 * Domain value, written and read by FlightPlanMessageMarshaller.
 */
public final class FlightPlanMessage extends ESBMessage
{
    private FlightPlan flightPlan;
    private FourDimensionalTrajectory fourDimensionalTrajectory;
    private FlightPerformanceData flightPerformanceData;
    /**
     * List stored by reference; items added to the caller's list after setEventHistory appear here
     * too.
     */
    private List<FlightPlanEventHistoryItem> eventHistory;
    private FlightPlanEventType latestEventType;
    /**
     * Map from string keys to periods, kept as the caller's own map; an empty map and null are
     * both accepted.
     */
    private Map<String, Period> anuIds;
    private long eta;
    /**
     * Stays true until setEta is called; while it is true getEta returns 0, so read this flag
     * before treating the value as a time.
     */
    private boolean etaNull = true;
    /**
     * aoOpr and aoArcId are plain strings with no format check here.
     */
    private String aoOpr;
    private String aoArcId;
    private String sendingAddressOriginator;
    private String flightPlanOriginator;
    /**
     * A Set, so adding the same indicator twice keeps one entry, as decided by IFPIndicator's
     * equals and the set implementation the caller passes in.
     */
    private Set<IFPIndicator> ifpIndicators;
    private RevalidationInformation revalidationInformation;
    /**
     * Stored as given; this class enforces no uniqueness or format.
     */
    private String gufi;
    /**
     * Read and written independently of flightPlan; nothing here keeps the two consistent.
     */
    private SpeedAndLevel initialSpeedAndLevel;

    public FlightPlan getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(FlightPlan flightPlan)
    {
        this.flightPlan = flightPlan;
    }

    public FourDimensionalTrajectory getFourDimensionalTrajectory()
    {
        return fourDimensionalTrajectory;
    }

    public void setFourDimensionalTrajectory(FourDimensionalTrajectory fourDimensionalTrajectory)
    {
        this.fourDimensionalTrajectory = fourDimensionalTrajectory;
    }

    public FlightPerformanceData getFlightPerformanceData()
    {
        return flightPerformanceData;
    }

    public void setFlightPerformanceData(FlightPerformanceData flightPerformanceData)
    {
        this.flightPerformanceData = flightPerformanceData;
    }

    public List<FlightPlanEventHistoryItem> getEventHistory()
    {
        return eventHistory;
    }

    public void setEventHistory(List<FlightPlanEventHistoryItem> eventHistory)
    {
        this.eventHistory = eventHistory;
    }

    public FlightPlanEventType getLatestEventType()
    {
        return latestEventType;
    }

    public void setLatestEventType(FlightPlanEventType latestEventType)
    {
        this.latestEventType = latestEventType;
    }

    public Map<String, Period> getAnuIds()
    {
        return anuIds;
    }

    public void setAnuIds(Map<String, Period> anuIds)
    {
        this.anuIds = anuIds;
    }

    public long getEta()
    {
        return eta;
    }

    public boolean isEtaNull()
    {
        return etaNull;
    }

    /**
     * The only setter in this class that also updates a second field.
     */
    public void setEta(long eta)
    {
        this.eta = eta;
        etaNull = false;
    }

    public String getAoOpr()
    {
        return aoOpr;
    }

    public void setAoOpr(String aoOpr)
    {
        this.aoOpr = aoOpr;
    }

    public String getAoArcId()
    {
        return aoArcId;
    }

    public void setAoArcId(String aoArcId)
    {
        this.aoArcId = aoArcId;
    }

    public String getSendingAddressOriginator()
    {
        return sendingAddressOriginator;
    }

    public void setSendingAddressOriginator(String sendingAddressOriginator)
    {
        this.sendingAddressOriginator = sendingAddressOriginator;
    }

    public String getFlightPlanOriginator()
    {
        return flightPlanOriginator;
    }

    public void setFlightPlanOriginator(String flightPlanOriginator)
    {
        this.flightPlanOriginator = flightPlanOriginator;
    }

    public Set<IFPIndicator> getIfpIndicators()
    {
        return ifpIndicators;
    }

    public void setIfpIndicators(Set<IFPIndicator> ifpIndicators)
    {
        this.ifpIndicators = ifpIndicators;
    }

    public RevalidationInformation getRevalidationInformation()
    {
        return revalidationInformation;
    }

    public void setRevalidationInformation(RevalidationInformation revalidationInformation)
    {
        this.revalidationInformation = revalidationInformation;
    }

    public String getGufi()
    {
        return gufi;
    }

    public void setGufi(String gufi)
    {
        this.gufi = gufi;
    }

    public SpeedAndLevel getInitialSpeedAndLevel()
    {
        return initialSpeedAndLevel;
    }

    public void setInitialSpeedAndLevel(SpeedAndLevel initialSpeedAndLevel)
    {
        this.initialSpeedAndLevel = initialSpeedAndLevel;
    }
}
