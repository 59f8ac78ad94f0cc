/*
 * Records a rerouted boolean with a null flag, plus a reason and a state enum. The three are set
 * independently, so nothing requires a reason or a state when rerouted is false or unset.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReroutingIndicatorMarshaller.
 */
public class ReroutingIndicator
{
    private boolean rerouted;
    private boolean reroutedNull = true;
    private ReroutingReason reason;
    private ReroutingState state;

    public boolean getRerouted()
    {
        return rerouted;
    }

    public boolean isReroutedNull()
    {
        return reroutedNull;
    }

    public void setRerouted(boolean rerouted)
    {
        this.rerouted = rerouted;
        reroutedNull = false;
    }

    public ReroutingReason getReason()
    {
        return reason;
    }

    public void setReason(ReroutingReason reason)
    {
        this.reason = reason;
    }

    public ReroutingState getState()
    {
        return state;
    }

    public void setState(ReroutingState state)
    {
        this.state = state;
    }
}
