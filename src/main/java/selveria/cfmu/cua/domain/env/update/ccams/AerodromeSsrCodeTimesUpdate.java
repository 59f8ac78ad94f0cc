/*
 * Groups the SSR code timing changes for an aerodrome: a departure assignment mode plus three
 * integer settings. The mode is a plain CcamsCodeAssignmentMode value, while each time is an
 * IntUpdate wrapper, so each time can be left unset independently of the others. Unlike the state
 * updates in this document, it extends no update base class.
 */
package selveria.cfmu.cua.domain.env.update.ccams;

import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;
import selveria.cfmu.cua.domain.env.update.IntUpdate;

/**
 * Domain value, written and read by AerodromeSsrCodeTimesUpdateMarshaller.
 */
public class AerodromeSsrCodeTimesUpdate
{
    private CcamsCodeAssignmentMode departureSsrCodeAssignmentMode;
    /**
     * A wrapper rather than a primitive int, so an unset time is null rather than zero.
     */
    private IntUpdate departureSsrCodeAssignmentTime;
    private IntUpdate arrivalSsrCodeReleaseTime;
    private IntUpdate arrivalHoldingTime;

    public CcamsCodeAssignmentMode getDepartureSsrCodeAssignmentMode()
    {
        return departureSsrCodeAssignmentMode;
    }

    public void setDepartureSsrCodeAssignmentMode(CcamsCodeAssignmentMode departureSsrCodeAssignmentMode)
    {
        this.departureSsrCodeAssignmentMode = departureSsrCodeAssignmentMode;
    }

    public IntUpdate getDepartureSsrCodeAssignmentTime()
    {
        return departureSsrCodeAssignmentTime;
    }

    public void setDepartureSsrCodeAssignmentTime(IntUpdate departureSsrCodeAssignmentTime)
    {
        this.departureSsrCodeAssignmentTime = departureSsrCodeAssignmentTime;
    }

    public IntUpdate getArrivalSsrCodeReleaseTime()
    {
        return arrivalSsrCodeReleaseTime;
    }

    public void setArrivalSsrCodeReleaseTime(IntUpdate arrivalSsrCodeReleaseTime)
    {
        this.arrivalSsrCodeReleaseTime = arrivalSsrCodeReleaseTime;
    }

    public IntUpdate getArrivalHoldingTime()
    {
        return arrivalHoldingTime;
    }

    public void setArrivalHoldingTime(IntUpdate arrivalHoldingTime)
    {
        this.arrivalHoldingTime = arrivalHoldingTime;
    }
}
