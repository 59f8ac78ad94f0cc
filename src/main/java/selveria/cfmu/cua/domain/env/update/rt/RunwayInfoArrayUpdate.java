/*
 * Wraps a RunwayInfo array, used for aerodrome runways in TerminalProcedureRouteStateUpdate; the
 * array is shared by reference.
 */
package selveria.cfmu.cua.domain.env.update.rt;

import selveria.cfmu.cua.domain.env.rt.RunwayInfo;

/**
 * Domain value, written and read by RunwayInfoArrayUpdateMarshaller.
 */
public class RunwayInfoArrayUpdate
{
    private RunwayInfo[] value;

    public RunwayInfo[] getValue()
    {
        return value;
    }

    public void setValue(RunwayInfo[] value)
    {
        this.value = value;
    }
}
