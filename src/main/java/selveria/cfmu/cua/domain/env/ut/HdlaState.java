package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by HdlaStateMarshaller.
 */
public class HdlaState extends ReducedUnitState
{

}
