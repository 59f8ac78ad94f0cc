package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by CoUpdateMarshaller.
 */
public class CoUpdate extends UnitUpdate
{

}
