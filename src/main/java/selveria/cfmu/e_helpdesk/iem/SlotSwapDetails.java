/*
 * Carries one FlightKeys reference, stored and returned as given with no copy or check; it stays
 * null until setOtherFlight is called.
 */
package selveria.cfmu.e_helpdesk.iem;

import selveria.cfmu.flight.iem.FlightKeys;

/**
 * Domain value, written and read by SlotSwapDetailsMarshaller.
 */
public final class SlotSwapDetails
{
    private FlightKeys otherFlight;

    public FlightKeys getOtherFlight()
    {
        return otherFlight;
    }

    public void setOtherFlight(FlightKeys otherFlight)
    {
        this.otherFlight = otherFlight;
    }
}
