package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AroUpdateMarshaller.
 */
public class AroUpdate extends NonCoUnitUpdate
{

}
