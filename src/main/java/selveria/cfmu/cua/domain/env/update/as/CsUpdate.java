package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by CsUpdateMarshaller.
 */
public class CsUpdate extends ComposedAirspaceUpdate
{

}
