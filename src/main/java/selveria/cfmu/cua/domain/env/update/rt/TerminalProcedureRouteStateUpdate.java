/*
 * Adds an aerodrome runway array wrapper to the track and vertical-limit fields inherited from
 * AbstractRouteStateUpdate, stored as passed with no checks.
 */
package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by TerminalProcedureRouteStateUpdateMarshaller.
 */
public class TerminalProcedureRouteStateUpdate extends AbstractRouteStateUpdate
{
    private RunwayInfoArrayUpdate aerodromeRunways;

    public RunwayInfoArrayUpdate getAerodromeRunways()
    {
        return aerodromeRunways;
    }

    public void setAerodromeRunways(RunwayInfoArrayUpdate aerodromeRunways)
    {
        this.aerodromeRunways = aerodromeRunways;
    }
}
