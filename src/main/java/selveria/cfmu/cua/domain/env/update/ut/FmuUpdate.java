package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FmuUpdateMarshaller.
 */
public class FmuUpdate extends NonCoUnitUpdate
{

}
