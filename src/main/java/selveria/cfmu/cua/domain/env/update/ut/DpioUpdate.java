package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by DpioUpdateMarshaller.
 */
public class DpioUpdate extends NonCoUnitUpdate
{

}
