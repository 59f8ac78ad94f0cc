package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AtsUpdateMarshaller.
 */
public class AtsUpdate extends NonCoUnitUpdate
{

}
