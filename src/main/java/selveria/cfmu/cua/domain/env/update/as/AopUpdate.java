package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by AopUpdateMarshaller.
 */
public class AopUpdate extends ElementaryAirspaceUpdate
{

}
