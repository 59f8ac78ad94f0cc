package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by EsUpdateMarshaller.
 */
public class EsUpdate extends ElementaryAirspaceUpdate
{

}
