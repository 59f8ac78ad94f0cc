package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by FirPUpdateMarshaller.
 */
public class FirPUpdate extends IrUpdate
{

}
