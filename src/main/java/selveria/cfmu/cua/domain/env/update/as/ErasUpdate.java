package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by ErasUpdateMarshaller.
 */
public class ErasUpdate extends ElementaryAirspaceUpdate
{

}
