package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AnspUpdateMarshaller.
 */
public class AnspUpdate extends NonCoUnitUpdate
{

}
