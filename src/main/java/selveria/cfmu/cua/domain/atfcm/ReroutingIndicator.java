/*
 * Pairs a ReroutingWhy value with a ReroutedFlightState value. The two are set independently, so
 * one may be present while the other is still null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReroutingIndicatorMarshaller.
 */
public class ReroutingIndicator
{
    private ReroutingWhy reroutingWhy;
    private ReroutedFlightState reroutedFlightState;

    public ReroutingWhy getReroutingWhy()
    {
        return reroutingWhy;
    }

    public void setReroutingWhy(ReroutingWhy reroutingWhy)
    {
        this.reroutingWhy = reroutingWhy;
    }

    public ReroutedFlightState getReroutedFlightState()
    {
        return reroutedFlightState;
    }

    public void setReroutedFlightState(ReroutedFlightState reroutedFlightState)
    {
        this.reroutedFlightState = reroutedFlightState;
    }
}
