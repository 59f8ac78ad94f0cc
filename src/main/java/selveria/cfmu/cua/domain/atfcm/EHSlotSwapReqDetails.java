package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHSlotSwapReqDetailsMarshaller.
 */
public class EHSlotSwapReqDetails
{
    private FlightId otherFlight;

    public FlightId getOtherFlight()
    {
        return otherFlight;
    }

    public void setOtherFlight(FlightId otherFlight)
    {
        this.otherFlight = otherFlight;
    }
}
