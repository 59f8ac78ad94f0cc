package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by FirUpdateMarshaller.
 */
public class FirUpdate extends IrUpdate
{

}
