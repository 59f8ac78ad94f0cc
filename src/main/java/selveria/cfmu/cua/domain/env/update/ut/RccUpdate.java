package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by RccUpdateMarshaller.
 */
public class RccUpdate extends NonCoUnitUpdate
{

}
