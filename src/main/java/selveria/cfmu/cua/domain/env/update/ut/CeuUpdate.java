package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by CeuUpdateMarshaller.
 */
public class CeuUpdate extends NonCoUnitUpdate
{

}
