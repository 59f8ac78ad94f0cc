package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by TwrUpdateMarshaller.
 */
public class TwrUpdate extends NonCoUnitUpdate
{

}
