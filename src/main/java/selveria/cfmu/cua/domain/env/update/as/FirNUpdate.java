package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by FirNUpdateMarshaller.
 */
public class FirNUpdate extends IrUpdate
{

}
