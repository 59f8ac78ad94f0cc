package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by EnUpdateMarshaller.
 */
public class EnUpdate extends NonCoUnitUpdate
{

}
