package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by CrasUpdateMarshaller.
 */
public class CrasUpdate extends ComposedAirspaceUpdate
{

}
