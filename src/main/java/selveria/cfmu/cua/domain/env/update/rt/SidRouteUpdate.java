package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by SidRouteUpdateMarshaller.
 */
public class SidRouteUpdate extends TerminalProcedureRouteUpdate
{

}
