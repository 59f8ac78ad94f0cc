package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by IapRouteUpdateMarshaller.
 */
public class IapRouteUpdate extends TerminalProcedureRouteUpdate
{

}
