package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by OtaUpdateMarshaller.
 */
public class OtaUpdate extends IrUpdate
{

}
