package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by UacUpdateMarshaller.
 */
public class UacUpdate extends NonCoUnitUpdate
{

}
