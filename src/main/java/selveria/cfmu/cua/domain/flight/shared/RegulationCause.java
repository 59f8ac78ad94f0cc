/*
 * Groups a reason, a location category and an optional integer delay code. The code is a primitive
 * with a null flag, so an unset code can be told apart from 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RegulationCauseMarshaller.
 */
public class RegulationCause
{
    private RegulationReason reason;
    private RegulationLocationCategory locationCategory;
    private int delayCode;
    private boolean delayCodeNull = true;

    public RegulationReason getReason()
    {
        return reason;
    }

    public void setReason(RegulationReason reason)
    {
        this.reason = reason;
    }

    public RegulationLocationCategory getLocationCategory()
    {
        return locationCategory;
    }

    public void setLocationCategory(RegulationLocationCategory locationCategory)
    {
        this.locationCategory = locationCategory;
    }

    public int getDelayCode()
    {
        return delayCode;
    }

    public boolean isDelayCodeNull()
    {
        return delayCodeNull;
    }

    public void setDelayCode(int delayCode)
    {
        this.delayCode = delayCode;
        // Set by any call, including setDelayCode(0), after which isDelayCodeNull returns false.
        delayCodeNull = false;
    }
}
