package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by IrUpdateMarshaller.
 */
public class IrUpdate extends ElementaryAirspaceUpdate
{

}
