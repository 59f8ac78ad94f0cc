package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AoaUpdateMarshaller.
 */
public class AoaUpdate extends NonCoUnitUpdate
{

}
