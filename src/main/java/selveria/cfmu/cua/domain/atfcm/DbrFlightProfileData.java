/*
 * Reply value holding an array of flight profiles plus an optional boolean limitExceeded and an
 * optional int limit. Each optional value is paired with a flag that records whether it was ever
 * set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrFlightProfileDataMarshaller.
 */
public class DbrFlightProfileData extends Reply
{
    private FlightProfileData[] profiles;
    private boolean limitExceeded;
    /**
     * True on a fresh object. Without this flag, a getLimitExceeded result of false could not be
     * told apart from an unset value. setLimitExceeded(false) clears it.
     */
    private boolean limitExceededNull = true;
    private int limit;
    private boolean limitNull = true;

    public FlightProfileData[] getProfiles()
    {
        return profiles;
    }

    public void setProfiles(FlightProfileData[] profiles)
    {
        this.profiles = profiles;
    }

    /**
     * Named with get rather than is, while its companion flag accessor isLimitExceededNull uses
     * is.
     */
    public boolean getLimitExceeded()
    {
        return limitExceeded;
    }

    public boolean isLimitExceededNull()
    {
        return limitExceededNull;
    }

    public void setLimitExceeded(boolean limitExceeded)
    {
        this.limitExceeded = limitExceeded;
        limitExceededNull = false;
    }

    public int getLimit()
    {
        return limit;
    }

    public boolean isLimitNull()
    {
        return limitNull;
    }

    public void setLimit(int limit)
    {
        this.limit = limit;
        limitNull = false;
    }
}
