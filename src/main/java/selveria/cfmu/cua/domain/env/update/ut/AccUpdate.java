package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AccUpdateMarshaller.
 */
public class AccUpdate extends NonCoUnitUpdate
{

}
