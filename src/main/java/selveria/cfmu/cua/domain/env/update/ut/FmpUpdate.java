package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FmpUpdateMarshaller.
 */
public class FmpUpdate extends NonCoUnitUpdate
{

}
