package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by TerminalProcedureSidRouteStateMarshaller.
 */
public class TerminalProcedureSidRouteState extends TerminalProcedureRouteState
{

}
