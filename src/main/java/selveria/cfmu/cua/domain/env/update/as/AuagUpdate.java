package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by AuagUpdateMarshaller.
 */
public class AuagUpdate extends ComposedAirspaceUpdate
{

}
