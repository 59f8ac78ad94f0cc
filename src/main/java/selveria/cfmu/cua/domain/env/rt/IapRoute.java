/*
 * Terminal procedure route whose states are TerminalProcedureIapRouteState entries, held in an
 * array stored as passed.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by IapRouteMarshaller.
 */
public class IapRoute extends TerminalProcedureRoute
{
    private TerminalProcedureIapRouteState[] states;

    public TerminalProcedureIapRouteState[] getStates()
    {
        return states;
    }

    public void setStates(TerminalProcedureIapRouteState[] states)
    {
        this.states = states;
    }
}
