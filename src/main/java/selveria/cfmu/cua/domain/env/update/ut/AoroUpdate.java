package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AoroUpdateMarshaller.
 */
public class AoroUpdate extends NonCoUnitUpdate
{

}
