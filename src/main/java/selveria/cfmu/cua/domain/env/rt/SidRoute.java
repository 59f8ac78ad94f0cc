/*
 * Terminal procedure route whose states array holds TerminalProcedureSidRouteState entries, kept
 * as passed and null until set.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by SidRouteMarshaller.
 */
public class SidRoute extends TerminalProcedureRoute
{
    private TerminalProcedureSidRouteState[] states;

    public TerminalProcedureSidRouteState[] getStates()
    {
        return states;
    }

    public void setStates(TerminalProcedureSidRouteState[] states)
    {
        this.states = states;
    }
}
