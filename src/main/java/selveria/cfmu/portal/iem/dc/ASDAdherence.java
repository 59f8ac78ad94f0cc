/*
 * Holds counters for regulated and suspended flights, each an int paired with a ...Null flag, plus
 * two colour strings for the suspended counts. Every counter starts at 0 with its Null flag true.
 * Its setter stores the value and clears the flag, and nothing resets the flag. No method relates
 * the counters: nothing checks that the parts add up to the total or that values are non-negative,
 * so any combination a caller sets is kept.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ASDAdherenceMarshaller.
 */
public class ASDAdherence
{
    /**
     * Example: a new object gives getTotalRegulatedFlights() 0 and isTotalRegulatedFlightsNull()
     * true. After setTotalRegulatedFlights(0) the getter still returns 0 but the flag is false, so
     * only the flag separates no data from a real zero.
     */
    private int totalRegulatedFlights;
    private boolean totalRegulatedFlightsNull = true;
    /**
     * Independent of totalRegulatedFlights: setting 3 here while the total is unset leaves the
     * total absent rather than deriving it.
     */
    private int undefinedCompliance;
    private boolean undefinedComplianceNull = true;
    private int departedBefore;
    private boolean departedBeforeNull = true;
    private int complied;
    private boolean compliedNull = true;
    private int departedAfter;
    private boolean departedAfterNull = true;
    /**
     * Separate from the by-measure and by-FAM counts below and never summed from them, so a total
     * of 5 with parts of 2 and 2 is stored as given.
     */
    private int totalSuspendedFlights;
    private boolean totalSuspendedFlightsNull = true;
    private int suspendedFlightsByMeasure;
    private boolean suspendedFlightsByMeasureNull = true;
    private int suspendedFlightsByFAM;
    private boolean suspendedFlightsByFAMNull = true;
    /**
     * The colour strings have no Null flag, so a null reference is their only absent marker. They
     * are not tied to whether the matching counter is set.
     */
    private String suspendedFlightsByMeasureColour;
    private String suspendedFlightsByFAMColour;

    public int getTotalRegulatedFlights()
    {
        return totalRegulatedFlights;
    }

    public boolean isTotalRegulatedFlightsNull()
    {
        return totalRegulatedFlightsNull;
    }

    /**
     * Accepts any int, negative values included, and clears the flag even when the value is 0.
     */
    public void setTotalRegulatedFlights(int totalRegulatedFlights)
    {
        this.totalRegulatedFlights = totalRegulatedFlights;
        totalRegulatedFlightsNull = false;
    }

    public int getUndefinedCompliance()
    {
        return undefinedCompliance;
    }

    public boolean isUndefinedComplianceNull()
    {
        return undefinedComplianceNull;
    }

    public void setUndefinedCompliance(int undefinedCompliance)
    {
        this.undefinedCompliance = undefinedCompliance;
        undefinedComplianceNull = false;
    }

    public int getDepartedBefore()
    {
        return departedBefore;
    }

    public boolean isDepartedBeforeNull()
    {
        return departedBeforeNull;
    }

    public void setDepartedBefore(int departedBefore)
    {
        this.departedBefore = departedBefore;
        departedBeforeNull = false;
    }

    public int getComplied()
    {
        return complied;
    }

    public boolean isCompliedNull()
    {
        return compliedNull;
    }

    public void setComplied(int complied)
    {
        this.complied = complied;
        compliedNull = false;
    }

    public int getDepartedAfter()
    {
        return departedAfter;
    }

    public boolean isDepartedAfterNull()
    {
        return departedAfterNull;
    }

    public void setDepartedAfter(int departedAfter)
    {
        this.departedAfter = departedAfter;
        departedAfterNull = false;
    }

    public int getTotalSuspendedFlights()
    {
        return totalSuspendedFlights;
    }

    public boolean isTotalSuspendedFlightsNull()
    {
        return totalSuspendedFlightsNull;
    }

    public void setTotalSuspendedFlights(int totalSuspendedFlights)
    {
        this.totalSuspendedFlights = totalSuspendedFlights;
        totalSuspendedFlightsNull = false;
    }

    public int getSuspendedFlightsByMeasure()
    {
        return suspendedFlightsByMeasure;
    }

    public boolean isSuspendedFlightsByMeasureNull()
    {
        return suspendedFlightsByMeasureNull;
    }

    public void setSuspendedFlightsByMeasure(int suspendedFlightsByMeasure)
    {
        this.suspendedFlightsByMeasure = suspendedFlightsByMeasure;
        suspendedFlightsByMeasureNull = false;
    }

    public int getSuspendedFlightsByFAM()
    {
        return suspendedFlightsByFAM;
    }

    public boolean isSuspendedFlightsByFAMNull()
    {
        return suspendedFlightsByFAMNull;
    }

    public void setSuspendedFlightsByFAM(int suspendedFlightsByFAM)
    {
        this.suspendedFlightsByFAM = suspendedFlightsByFAM;
        suspendedFlightsByFAMNull = false;
    }

    public String getSuspendedFlightsByMeasureColour()
    {
        return suspendedFlightsByMeasureColour;
    }

    public void setSuspendedFlightsByMeasureColour(String suspendedFlightsByMeasureColour)
    {
        this.suspendedFlightsByMeasureColour = suspendedFlightsByMeasureColour;
    }

    public String getSuspendedFlightsByFAMColour()
    {
        return suspendedFlightsByFAMColour;
    }

    public void setSuspendedFlightsByFAMColour(String suspendedFlightsByFAMColour)
    {
        this.suspendedFlightsByFAMColour = suspendedFlightsByFAMColour;
    }
}
