package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by RsaUpdateMarshaller.
 */
public class RsaUpdate extends ElementaryAirspaceUpdate
{

}
