package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AoccUpdateMarshaller.
 */
public class AoccUpdate extends NonCoUnitUpdate
{

}
