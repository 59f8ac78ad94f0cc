package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FicUpdateMarshaller.
 */
public class FicUpdate extends NonCoUnitUpdate
{

}
