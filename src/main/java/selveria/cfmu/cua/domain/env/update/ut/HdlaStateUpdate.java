package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by HdlaStateUpdateMarshaller.
 */
public class HdlaStateUpdate extends ReducedUnitStateUpdate
{

}
