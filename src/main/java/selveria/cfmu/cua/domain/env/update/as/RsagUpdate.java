package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by RsagUpdateMarshaller.
 */
public class RsagUpdate extends ComposedAirspaceUpdate
{

}
