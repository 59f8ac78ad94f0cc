package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by UirPUpdateMarshaller.
 */
public class UirPUpdate extends IrUpdate
{

}
