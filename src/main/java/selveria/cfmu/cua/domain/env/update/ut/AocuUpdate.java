package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AocuUpdateMarshaller.
 */
public class AocuUpdate extends NonCoUnitUpdate
{

}
