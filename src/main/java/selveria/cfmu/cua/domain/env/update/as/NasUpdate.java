package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by NasUpdateMarshaller.
 */
public class NasUpdate extends ComposedAirspaceUpdate
{

}
