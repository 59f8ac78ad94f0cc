/*
 * Holds one set of counts as optional values: a smallest hourly capacity, two booleans about
 * regulation and applied rerouting, and three parallel groups of seven counts each for traffic
 * demand, regulated traffic demand and traffic load, plus one total non-proposal load. Every value
 * is a primitive beside a Null flag that starts true. Its setter stores the value and clears the
 * flag, nothing sets the flag back, and the getter returns 0 or false until then. Readers must
 * check isXNull first because 0 is itself a legal count and cannot mark absence.
 */
package selveria.cfmu.traffic_counts.iem;

/**
 * Domain value, written and read by TrafficDetailedCountsMarshaller.
 */
public final class TrafficDetailedCounts
{
    /**
     * Stored as given, with no range check; zero or a negative capacity is accepted and marked
     * present once set.
     */
    private int smallestHourlyCapacity;
    /**
     * Initialised true so a freshly constructed instance reports the capacity as absent rather
     * than as 0.
     */
    private boolean smallestHourlyCapacityNull = true;
    /**
     * A boolean field alone has only two states, so the Null flag beside it adds the third. The
     * three states are unset, explicitly false and explicitly true.
     */
    private boolean atLeastInOneRegulation;
    private boolean atLeastInOneRegulationNull = true;
    private boolean atLeastInOneAppliedRerouting;
    private boolean atLeastInOneAppliedReroutingNull = true;
    /**
     * This is the first of three groups laid out in the same order: Rpl, Pfd, Ifpl,
     * SuspendedFlightRate, AtcActivatedFlightRate, TactActivatedWithFsaFlightRate and
     * TactActivatedWithoutFsaFlightRate. Each group repeats these seven names under its own
     * prefix.
     */
    private int trafficDemandRpl;
    private boolean trafficDemandRplNull = true;
    private int trafficDemandPfd;
    private boolean trafficDemandPfdNull = true;
    private int trafficDemandIfpl;
    private boolean trafficDemandIfplNull = true;
    /**
     * The four FlightRate fields are as independent as the three fields before them; setting one
     * marks only that one present.
     */
    private int trafficDemandSuspendedFlightRate;
    private boolean trafficDemandSuspendedFlightRateNull = true;
    private int trafficDemandAtcActivatedFlightRate;
    private boolean trafficDemandAtcActivatedFlightRateNull = true;
    /**
     * The With and Without variants are separate fields with separate flags. The class derives
     * neither from the other nor from any total.
     */
    private int trafficDemandTactActivatedWithFsaFlightRate;
    private boolean trafficDemandTactActivatedWithFsaFlightRateNull = true;
    private int trafficDemandTactActivatedWithoutFsaFlightRate;
    private boolean trafficDemandTactActivatedWithoutFsaFlightRateNull = true;
    /**
     * Regulated demand mirrors the traffic demand group field for field. No value here is computed
     * from the unregulated counts, so each one has to be set on its own.
     */
    private int regulatedTrafficDemandRpl;
    private boolean regulatedTrafficDemandRplNull = true;
    private int regulatedTrafficDemandPfd;
    private boolean regulatedTrafficDemandPfdNull = true;
    private int regulatedTrafficDemandIfpl;
    private boolean regulatedTrafficDemandIfplNull = true;
    private int regulatedTrafficDemandSuspendedFlightRate;
    private boolean regulatedTrafficDemandSuspendedFlightRateNull = true;
    private int regulatedTrafficDemandAtcActivatedFlightRate;
    private boolean regulatedTrafficDemandAtcActivatedFlightRateNull = true;
    private int regulatedTrafficDemandTactActivatedWithFsaFlightRate;
    private boolean regulatedTrafficDemandTactActivatedWithFsaFlightRateNull = true;
    private int regulatedTrafficDemandTactActivatedWithoutFsaFlightRate;
    private boolean regulatedTrafficDemandTactActivatedWithoutFsaFlightRateNull = true;
    /**
     * Traffic load repeats the same seven names a third time and is followed by one extra total
     * that the two demand groups do not have.
     */
    private int trafficLoadRpl;
    private boolean trafficLoadRplNull = true;
    private int trafficLoadPfd;
    private boolean trafficLoadPfdNull = true;
    private int trafficLoadIfpl;
    private boolean trafficLoadIfplNull = true;
    private int trafficLoadSuspendedFlightRate;
    private boolean trafficLoadSuspendedFlightRateNull = true;
    private int trafficLoadAtcActivatedFlightRate;
    private boolean trafficLoadAtcActivatedFlightRateNull = true;
    private int trafficLoadTactActivatedWithFsaFlightRate;
    private boolean trafficLoadTactActivatedWithFsaFlightRateNull = true;
    private int trafficLoadTactActivatedWithoutFsaFlightRate;
    private boolean trafficLoadTactActivatedWithoutFsaFlightRateNull = true;
    /**
     * The total is stored exactly as passed. No code in this class adds up the load fields above,
     * so it need not equal their sum.
     */
    private int trafficLoadTotalNonProposal;
    private boolean trafficLoadTotalNonProposalNull = true;

    /**
     * Returns 0 while unset, the same as a real capacity of 0; isSmallestHourlyCapacityNull is the
     * only way to tell them apart.
     */
    public int getSmallestHourlyCapacity()
    {
        return smallestHourlyCapacity;
    }

    public boolean isSmallestHourlyCapacityNull()
    {
        return smallestHourlyCapacityNull;
    }

    /**
     * Setting again overwrites the value and leaves the flag false. For example,
     * setSmallestHourlyCapacity(0) yields getSmallestHourlyCapacity() == 0 and
     * isSmallestHourlyCapacityNull() == false.
     */
    public void setSmallestHourlyCapacity(int smallestHourlyCapacity)
    {
        this.smallestHourlyCapacity = smallestHourlyCapacity;
        smallestHourlyCapacityNull = false;
    }

    /**
     * Returns false both when explicitly set to false and when never set.
     */
    public boolean getAtLeastInOneRegulation()
    {
        return atLeastInOneRegulation;
    }

    public boolean isAtLeastInOneRegulationNull()
    {
        return atLeastInOneRegulationNull;
    }

    /**
     * Clears the flag whichever value is passed, so setAtLeastInOneRegulation(false) moves the
     * state from unset to explicitly false.
     */
    public void setAtLeastInOneRegulation(boolean atLeastInOneRegulation)
    {
        this.atLeastInOneRegulation = atLeastInOneRegulation;
        atLeastInOneRegulationNull = false;
    }

    /**
     * Uses the same three-state scheme as atLeastInOneRegulation. The two booleans have separate
     * fields and flags, so any mix of their states can be stored.
     */
    public boolean getAtLeastInOneAppliedRerouting()
    {
        return atLeastInOneAppliedRerouting;
    }

    public boolean isAtLeastInOneAppliedReroutingNull()
    {
        return atLeastInOneAppliedReroutingNull;
    }

    public void setAtLeastInOneAppliedRerouting(boolean atLeastInOneAppliedRerouting)
    {
        this.atLeastInOneAppliedRerouting = atLeastInOneAppliedRerouting;
        atLeastInOneAppliedReroutingNull = false;
    }

    /**
     * Like every count getter in this class, it reads the raw field without looking at the flag.
     */
    public int getTrafficDemandRpl()
    {
        return trafficDemandRpl;
    }

    public boolean isTrafficDemandRplNull()
    {
        return trafficDemandRplNull;
    }

    /**
     * As a worked sequence, a new instance gives (0, null true), setTrafficDemandRpl(12) gives
     * (12, false), and then setTrafficDemandRpl(0) gives (0, false). It never goes back to null.
     */
    public void setTrafficDemandRpl(int trafficDemandRpl)
    {
        this.trafficDemandRpl = trafficDemandRpl;
        trafficDemandRplNull = false;
    }

    public int getTrafficDemandPfd()
    {
        return trafficDemandPfd;
    }

    public boolean isTrafficDemandPfdNull()
    {
        return trafficDemandPfdNull;
    }

    public void setTrafficDemandPfd(int trafficDemandPfd)
    {
        this.trafficDemandPfd = trafficDemandPfd;
        trafficDemandPfdNull = false;
    }

    public int getTrafficDemandIfpl()
    {
        return trafficDemandIfpl;
    }

    public boolean isTrafficDemandIfplNull()
    {
        return trafficDemandIfplNull;
    }

    public void setTrafficDemandIfpl(int trafficDemandIfpl)
    {
        this.trafficDemandIfpl = trafficDemandIfpl;
        trafficDemandIfplNull = false;
    }

    public int getTrafficDemandSuspendedFlightRate()
    {
        return trafficDemandSuspendedFlightRate;
    }

    public boolean isTrafficDemandSuspendedFlightRateNull()
    {
        return trafficDemandSuspendedFlightRateNull;
    }

    public void setTrafficDemandSuspendedFlightRate(int trafficDemandSuspendedFlightRate)
    {
        this.trafficDemandSuspendedFlightRate = trafficDemandSuspendedFlightRate;
        trafficDemandSuspendedFlightRateNull = false;
    }

    public int getTrafficDemandAtcActivatedFlightRate()
    {
        return trafficDemandAtcActivatedFlightRate;
    }

    public boolean isTrafficDemandAtcActivatedFlightRateNull()
    {
        return trafficDemandAtcActivatedFlightRateNull;
    }

    public void setTrafficDemandAtcActivatedFlightRate(int trafficDemandAtcActivatedFlightRate)
    {
        this.trafficDemandAtcActivatedFlightRate = trafficDemandAtcActivatedFlightRate;
        trafficDemandAtcActivatedFlightRateNull = false;
    }

    public int getTrafficDemandTactActivatedWithFsaFlightRate()
    {
        return trafficDemandTactActivatedWithFsaFlightRate;
    }

    public boolean isTrafficDemandTactActivatedWithFsaFlightRateNull()
    {
        return trafficDemandTactActivatedWithFsaFlightRateNull;
    }

    public void setTrafficDemandTactActivatedWithFsaFlightRate(int trafficDemandTactActivatedWithFsaFlightRate)
    {
        this.trafficDemandTactActivatedWithFsaFlightRate = trafficDemandTactActivatedWithFsaFlightRate;
        trafficDemandTactActivatedWithFsaFlightRateNull = false;
    }

    public int getTrafficDemandTactActivatedWithoutFsaFlightRate()
    {
        return trafficDemandTactActivatedWithoutFsaFlightRate;
    }

    public boolean isTrafficDemandTactActivatedWithoutFsaFlightRateNull()
    {
        return trafficDemandTactActivatedWithoutFsaFlightRateNull;
    }

    public void setTrafficDemandTactActivatedWithoutFsaFlightRate(int trafficDemandTactActivatedWithoutFsaFlightRate)
    {
        this.trafficDemandTactActivatedWithoutFsaFlightRate = trafficDemandTactActivatedWithoutFsaFlightRate;
        trafficDemandTactActivatedWithoutFsaFlightRateNull = false;
    }

    /**
     * Reads only this field. An unset regulated value returns 0 even when the matching traffic
     * demand value is set.
     */
    public int getRegulatedTrafficDemandRpl()
    {
        return regulatedTrafficDemandRpl;
    }

    public boolean isRegulatedTrafficDemandRplNull()
    {
        return regulatedTrafficDemandRplNull;
    }

    public void setRegulatedTrafficDemandRpl(int regulatedTrafficDemandRpl)
    {
        this.regulatedTrafficDemandRpl = regulatedTrafficDemandRpl;
        regulatedTrafficDemandRplNull = false;
    }

    public int getRegulatedTrafficDemandPfd()
    {
        return regulatedTrafficDemandPfd;
    }

    public boolean isRegulatedTrafficDemandPfdNull()
    {
        return regulatedTrafficDemandPfdNull;
    }

    public void setRegulatedTrafficDemandPfd(int regulatedTrafficDemandPfd)
    {
        this.regulatedTrafficDemandPfd = regulatedTrafficDemandPfd;
        regulatedTrafficDemandPfdNull = false;
    }

    public int getRegulatedTrafficDemandIfpl()
    {
        return regulatedTrafficDemandIfpl;
    }

    public boolean isRegulatedTrafficDemandIfplNull()
    {
        return regulatedTrafficDemandIfplNull;
    }

    public void setRegulatedTrafficDemandIfpl(int regulatedTrafficDemandIfpl)
    {
        this.regulatedTrafficDemandIfpl = regulatedTrafficDemandIfpl;
        regulatedTrafficDemandIfplNull = false;
    }

    public int getRegulatedTrafficDemandSuspendedFlightRate()
    {
        return regulatedTrafficDemandSuspendedFlightRate;
    }

    public boolean isRegulatedTrafficDemandSuspendedFlightRateNull()
    {
        return regulatedTrafficDemandSuspendedFlightRateNull;
    }

    public void setRegulatedTrafficDemandSuspendedFlightRate(int regulatedTrafficDemandSuspendedFlightRate)
    {
        this.regulatedTrafficDemandSuspendedFlightRate = regulatedTrafficDemandSuspendedFlightRate;
        regulatedTrafficDemandSuspendedFlightRateNull = false;
    }

    public int getRegulatedTrafficDemandAtcActivatedFlightRate()
    {
        return regulatedTrafficDemandAtcActivatedFlightRate;
    }

    public boolean isRegulatedTrafficDemandAtcActivatedFlightRateNull()
    {
        return regulatedTrafficDemandAtcActivatedFlightRateNull;
    }

    public void setRegulatedTrafficDemandAtcActivatedFlightRate(int regulatedTrafficDemandAtcActivatedFlightRate)
    {
        this.regulatedTrafficDemandAtcActivatedFlightRate = regulatedTrafficDemandAtcActivatedFlightRate;
        regulatedTrafficDemandAtcActivatedFlightRateNull = false;
    }

    public int getRegulatedTrafficDemandTactActivatedWithFsaFlightRate()
    {
        return regulatedTrafficDemandTactActivatedWithFsaFlightRate;
    }

    public boolean isRegulatedTrafficDemandTactActivatedWithFsaFlightRateNull()
    {
        return regulatedTrafficDemandTactActivatedWithFsaFlightRateNull;
    }

    public void setRegulatedTrafficDemandTactActivatedWithFsaFlightRate(int regulatedTrafficDemandTactActivatedWithFsaFlightRate)
    {
        this.regulatedTrafficDemandTactActivatedWithFsaFlightRate = regulatedTrafficDemandTactActivatedWithFsaFlightRate;
        regulatedTrafficDemandTactActivatedWithFsaFlightRateNull = false;
    }

    public int getRegulatedTrafficDemandTactActivatedWithoutFsaFlightRate()
    {
        return regulatedTrafficDemandTactActivatedWithoutFsaFlightRate;
    }

    public boolean isRegulatedTrafficDemandTactActivatedWithoutFsaFlightRateNull()
    {
        return regulatedTrafficDemandTactActivatedWithoutFsaFlightRateNull;
    }

    public void setRegulatedTrafficDemandTactActivatedWithoutFsaFlightRate(int regulatedTrafficDemandTactActivatedWithoutFsaFlightRate)
    {
        this.regulatedTrafficDemandTactActivatedWithoutFsaFlightRate = regulatedTrafficDemandTactActivatedWithoutFsaFlightRate;
        regulatedTrafficDemandTactActivatedWithoutFsaFlightRateNull = false;
    }

    /**
     * Has no link to the demand fields; an instance may carry load counts while every demand flag
     * is still true.
     */
    public int getTrafficLoadRpl()
    {
        return trafficLoadRpl;
    }

    public boolean isTrafficLoadRplNull()
    {
        return trafficLoadRplNull;
    }

    public void setTrafficLoadRpl(int trafficLoadRpl)
    {
        this.trafficLoadRpl = trafficLoadRpl;
        trafficLoadRplNull = false;
    }

    public int getTrafficLoadPfd()
    {
        return trafficLoadPfd;
    }

    public boolean isTrafficLoadPfdNull()
    {
        return trafficLoadPfdNull;
    }

    public void setTrafficLoadPfd(int trafficLoadPfd)
    {
        this.trafficLoadPfd = trafficLoadPfd;
        trafficLoadPfdNull = false;
    }

    public int getTrafficLoadIfpl()
    {
        return trafficLoadIfpl;
    }

    public boolean isTrafficLoadIfplNull()
    {
        return trafficLoadIfplNull;
    }

    public void setTrafficLoadIfpl(int trafficLoadIfpl)
    {
        this.trafficLoadIfpl = trafficLoadIfpl;
        trafficLoadIfplNull = false;
    }

    public int getTrafficLoadSuspendedFlightRate()
    {
        return trafficLoadSuspendedFlightRate;
    }

    public boolean isTrafficLoadSuspendedFlightRateNull()
    {
        return trafficLoadSuspendedFlightRateNull;
    }

    public void setTrafficLoadSuspendedFlightRate(int trafficLoadSuspendedFlightRate)
    {
        this.trafficLoadSuspendedFlightRate = trafficLoadSuspendedFlightRate;
        trafficLoadSuspendedFlightRateNull = false;
    }

    public int getTrafficLoadAtcActivatedFlightRate()
    {
        return trafficLoadAtcActivatedFlightRate;
    }

    public boolean isTrafficLoadAtcActivatedFlightRateNull()
    {
        return trafficLoadAtcActivatedFlightRateNull;
    }

    public void setTrafficLoadAtcActivatedFlightRate(int trafficLoadAtcActivatedFlightRate)
    {
        this.trafficLoadAtcActivatedFlightRate = trafficLoadAtcActivatedFlightRate;
        trafficLoadAtcActivatedFlightRateNull = false;
    }

    public int getTrafficLoadTactActivatedWithFsaFlightRate()
    {
        return trafficLoadTactActivatedWithFsaFlightRate;
    }

    public boolean isTrafficLoadTactActivatedWithFsaFlightRateNull()
    {
        return trafficLoadTactActivatedWithFsaFlightRateNull;
    }

    public void setTrafficLoadTactActivatedWithFsaFlightRate(int trafficLoadTactActivatedWithFsaFlightRate)
    {
        this.trafficLoadTactActivatedWithFsaFlightRate = trafficLoadTactActivatedWithFsaFlightRate;
        trafficLoadTactActivatedWithFsaFlightRateNull = false;
    }

    public int getTrafficLoadTactActivatedWithoutFsaFlightRate()
    {
        return trafficLoadTactActivatedWithoutFsaFlightRate;
    }

    public boolean isTrafficLoadTactActivatedWithoutFsaFlightRateNull()
    {
        return trafficLoadTactActivatedWithoutFsaFlightRateNull;
    }

    public void setTrafficLoadTactActivatedWithoutFsaFlightRate(int trafficLoadTactActivatedWithoutFsaFlightRate)
    {
        this.trafficLoadTactActivatedWithoutFsaFlightRate = trafficLoadTactActivatedWithoutFsaFlightRate;
        trafficLoadTactActivatedWithoutFsaFlightRateNull = false;
    }

    /**
     * Returns 0 until setTrafficLoadTotalNonProposal runs, even if every per-category load field
     * has been set.
     */
    public int getTrafficLoadTotalNonProposal()
    {
        return trafficLoadTotalNonProposal;
    }

    public boolean isTrafficLoadTotalNonProposalNull()
    {
        return trafficLoadTotalNonProposalNull;
    }

    /**
     * Marks only the total present; the seven load flags keep whatever state they had.
     */
    public void setTrafficLoadTotalNonProposal(int trafficLoadTotalNonProposal)
    {
        this.trafficLoadTotalNonProposal = trafficLoadTotalNonProposal;
        trafficLoadTotalNonProposalNull = false;
    }
}
