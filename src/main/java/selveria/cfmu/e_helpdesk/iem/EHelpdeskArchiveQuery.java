/*
 * Collects the values of an archive query: a date range, submitter details, FlightKeys, an EOBT
 * range, regulation and type strings, several boolean conditions, a RequestState and an ANU
 * string. Every primitive field has a flag that starts true and is cleared only by its setter, so
 * a caller can leave any numeric or boolean value unset; reference fields use null for that.
 * Nothing here checks that the from and to dates, or the EOBT start and end, are in order, and a
 * flag once cleared stays cleared on this object.
 */
package selveria.cfmu.e_helpdesk.iem;

import selveria.cfmu.flight.iem.FlightKeys;

/**
 * Domain value, written and read by EHelpdeskArchiveQueryMarshaller.
 */
public final class EHelpdeskArchiveQuery
{
    /**
     * fromDate and toDate are longs whose unit is not fixed here; an unset date reads as 0, so
     * test isFromDateNull or isToDateNull rather than comparing with 0.
     */
    private long fromDate;
    private boolean fromDateNull = true;
    private long toDate;
    private boolean toDateNull = true;
    private String submitter;
    private String submitterANU;
    private FlightKeys flightKeys;
    /**
     * EOBT bounds are ints, unlike the long dates; setting only one of eobtStart or eobtEnd leaves
     * the other flagged as unset.
     */
    private int eobtStart;
    private boolean eobtStartNull = true;
    private int eobtEnd;
    private boolean eobtEndNull = true;
    private String mostPenalisingRegulation;
    private String type;
    /**
     * Each boolean has its own flag, so an explicit false and never set are distinct states:
     * getGeneralInterest returns false in both, and isGeneralInterestNull tells them apart.
     */
    private boolean generalInterest;
    private boolean generalInterestNull = true;
    private boolean unable;
    private boolean unableNull = true;
    /**
     * Null when no state is given; this enum-typed field has no separate flag.
     */
    private RequestState currentState;
    /**
     * myANU and submitterANU are separate fields; setting one does not fill the other.
     */
    private String myANU;
    private boolean automatic;
    private boolean automaticNull = true;

    public long getFromDate()
    {
        return fromDate;
    }

    public boolean isFromDateNull()
    {
        return fromDateNull;
    }

    public void setFromDate(long fromDate)
    {
        this.fromDate = fromDate;
        fromDateNull = false;
    }

    public long getToDate()
    {
        return toDate;
    }

    public boolean isToDateNull()
    {
        return toDateNull;
    }

    public void setToDate(long toDate)
    {
        this.toDate = toDate;
        toDateNull = false;
    }

    public String getSubmitter()
    {
        return submitter;
    }

    public void setSubmitter(String submitter)
    {
        this.submitter = submitter;
    }

    public String getSubmitterANU()
    {
        return submitterANU;
    }

    public void setSubmitterANU(String submitterANU)
    {
        this.submitterANU = submitterANU;
    }

    public FlightKeys getFlightKeys()
    {
        return flightKeys;
    }

    public void setFlightKeys(FlightKeys flightKeys)
    {
        this.flightKeys = flightKeys;
    }

    public int getEobtStart()
    {
        return eobtStart;
    }

    public boolean isEobtStartNull()
    {
        return eobtStartNull;
    }

    public void setEobtStart(int eobtStart)
    {
        this.eobtStart = eobtStart;
        eobtStartNull = false;
    }

    public int getEobtEnd()
    {
        return eobtEnd;
    }

    public boolean isEobtEndNull()
    {
        return eobtEndNull;
    }

    public void setEobtEnd(int eobtEnd)
    {
        this.eobtEnd = eobtEnd;
        eobtEndNull = false;
    }

    public String getMostPenalisingRegulation()
    {
        return mostPenalisingRegulation;
    }

    public void setMostPenalisingRegulation(String mostPenalisingRegulation)
    {
        this.mostPenalisingRegulation = mostPenalisingRegulation;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public boolean getGeneralInterest()
    {
        return generalInterest;
    }

    public boolean isGeneralInterestNull()
    {
        return generalInterestNull;
    }

    public void setGeneralInterest(boolean generalInterest)
    {
        this.generalInterest = generalInterest;
        generalInterestNull = false;
    }

    public boolean getUnable()
    {
        return unable;
    }

    public boolean isUnableNull()
    {
        return unableNull;
    }

    public void setUnable(boolean unable)
    {
        this.unable = unable;
        unableNull = false;
    }

    public RequestState getCurrentState()
    {
        return currentState;
    }

    public void setCurrentState(RequestState currentState)
    {
        this.currentState = currentState;
    }

    public String getMyANU()
    {
        return myANU;
    }

    public void setMyANU(String myANU)
    {
        this.myANU = myANU;
    }

    public boolean getAutomatic()
    {
        return automatic;
    }

    public boolean isAutomaticNull()
    {
        return automaticNull;
    }

    public void setAutomatic(boolean automatic)
    {
        this.automatic = automatic;
        automaticNull = false;
    }
}
