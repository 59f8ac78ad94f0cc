package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by UirUpdateMarshaller.
 */
public class UirUpdate extends IrUpdate
{

}
