package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by StarRouteUpdateMarshaller.
 */
public class StarRouteUpdate extends TerminalProcedureRouteUpdate
{

}
