package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by OacUpdateMarshaller.
 */
public class OacUpdate extends NonCoUnitUpdate
{

}
