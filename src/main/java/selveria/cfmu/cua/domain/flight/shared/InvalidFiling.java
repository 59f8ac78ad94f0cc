/*
 * Groups four facts about one flight plan filing: the filing time as a DateAndHms, its
 * FlightPlanMessageType and FlightPlanMessageStatus, and the FlightKeys of the flight. All four
 * are references that start null and that the setters store as given, without checks.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.FlightKeys;

/**
 * Domain value, written and read by InvalidFilingMarshaller.
 */
public class InvalidFiling
{
    private DateAndHms filingTime;
    private FlightPlanMessageType invalidMessageType;
    private FlightPlanMessageStatus invalidMessageStatus;
    /**
     * The setter stores the caller's FlightKeys object itself, so changes made to it elsewhere
     * show through getKeys.
     */
    private FlightKeys keys;

    public DateAndHms getFilingTime()
    {
        return filingTime;
    }

    public void setFilingTime(DateAndHms filingTime)
    {
        this.filingTime = filingTime;
    }

    public FlightPlanMessageType getInvalidMessageType()
    {
        return invalidMessageType;
    }

    public void setInvalidMessageType(FlightPlanMessageType invalidMessageType)
    {
        this.invalidMessageType = invalidMessageType;
    }

    public FlightPlanMessageStatus getInvalidMessageStatus()
    {
        return invalidMessageStatus;
    }

    public void setInvalidMessageStatus(FlightPlanMessageStatus invalidMessageStatus)
    {
        this.invalidMessageStatus = invalidMessageStatus;
    }

    public FlightKeys getKeys()
    {
        return keys;
    }

    public void setKeys(FlightKeys keys)
    {
        this.keys = keys;
    }
}
