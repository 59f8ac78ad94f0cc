/*
 * Adds an initial approach fix reference to the shared terminal procedure route state; every other
 * field, including the null flags, is inherited unchanged.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by TerminalProcedureStarRouteStateMarshaller.
 */
public class TerminalProcedureStarRouteState extends TerminalProcedureRouteState
{
    private EnvObjectHeader initialApproachFix;

    public EnvObjectHeader getInitialApproachFix()
    {
        return initialApproachFix;
    }

    public void setInitialApproachFix(EnvObjectHeader initialApproachFix)
    {
        this.initialApproachFix = initialApproachFix;
    }
}
