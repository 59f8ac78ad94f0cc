package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AmcUpdateMarshaller.
 */
public class AmcUpdate extends NonCoUnitUpdate
{

}
