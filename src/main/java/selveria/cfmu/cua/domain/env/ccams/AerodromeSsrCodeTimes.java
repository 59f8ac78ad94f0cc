/*
 * Holds one enum mode and three int times. Each int has a companion flag that starts true and is
 * cleared by its setter, so a time is either unset or a set value, including zero. The getters
 * return the raw int even while unset, so callers must consult the matching isXNull method first.
 * This class fixes no unit for the times.
 */
package selveria.cfmu.cua.domain.env.ccams;

/**
 * Domain value, written and read by AerodromeSsrCodeTimesMarshaller.
 */
public class AerodromeSsrCodeTimes
{
    /**
     * Plain enum reference, null when unset, so it needs no companion flag.
     */
    private CcamsCodeAssignmentMode departureSsrCodeAssignmentMode;
    /**
     * Reads 0 before setDepartureSsrCodeAssignmentTime is called. While
     * departureSsrCodeAssignmentTimeNull is still true, that 0 means absent; after
     * setDepartureSsrCodeAssignmentTime(0), the same 0 is a real value.
     */
    private int departureSsrCodeAssignmentTime;
    private boolean departureSsrCodeAssignmentTimeNull = true;
    private int arrivalSsrCodeReleaseTime;
    private boolean arrivalSsrCodeReleaseTimeNull = true;
    private int arrivalHoldingTime;
    private boolean arrivalHoldingTimeNull = true;

    public CcamsCodeAssignmentMode getDepartureSsrCodeAssignmentMode()
    {
        return departureSsrCodeAssignmentMode;
    }

    public void setDepartureSsrCodeAssignmentMode(CcamsCodeAssignmentMode departureSsrCodeAssignmentMode)
    {
        this.departureSsrCodeAssignmentMode = departureSsrCodeAssignmentMode;
    }

    public int getDepartureSsrCodeAssignmentTime()
    {
        return departureSsrCodeAssignmentTime;
    }

    public boolean isDepartureSsrCodeAssignmentTimeNull()
    {
        return departureSsrCodeAssignmentTimeNull;
    }

    public void setDepartureSsrCodeAssignmentTime(int departureSsrCodeAssignmentTime)
    {
        this.departureSsrCodeAssignmentTime = departureSsrCodeAssignmentTime;
        departureSsrCodeAssignmentTimeNull = false;
    }

    public int getArrivalSsrCodeReleaseTime()
    {
        return arrivalSsrCodeReleaseTime;
    }

    public boolean isArrivalSsrCodeReleaseTimeNull()
    {
        return arrivalSsrCodeReleaseTimeNull;
    }

    public void setArrivalSsrCodeReleaseTime(int arrivalSsrCodeReleaseTime)
    {
        this.arrivalSsrCodeReleaseTime = arrivalSsrCodeReleaseTime;
        arrivalSsrCodeReleaseTimeNull = false;
    }

    public int getArrivalHoldingTime()
    {
        return arrivalHoldingTime;
    }

    public boolean isArrivalHoldingTimeNull()
    {
        return arrivalHoldingTimeNull;
    }

    public void setArrivalHoldingTime(int arrivalHoldingTime)
    {
        this.arrivalHoldingTime = arrivalHoldingTime;
        arrivalHoldingTimeNull = false;
    }
}
