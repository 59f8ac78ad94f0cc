package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by CdaUpdateMarshaller.
 */
public class CdaUpdate extends ElementaryAirspaceUpdate
{

}
