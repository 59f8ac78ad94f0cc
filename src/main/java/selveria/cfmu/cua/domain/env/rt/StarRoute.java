/*
 * Terminal procedure route whose states array holds TerminalProcedureStarRouteState entries, kept
 * as passed and null until set.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by StarRouteMarshaller.
 */
public class StarRoute extends TerminalProcedureRoute
{
    private TerminalProcedureStarRouteState[] states;

    public TerminalProcedureStarRouteState[] getStates()
    {
        return states;
    }

    public void setStates(TerminalProcedureStarRouteState[] states)
    {
        this.states = states;
    }
}
