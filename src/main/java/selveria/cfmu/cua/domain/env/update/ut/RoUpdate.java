package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by RoUpdateMarshaller.
 */
public class RoUpdate extends NonCoUnitUpdate
{

}
