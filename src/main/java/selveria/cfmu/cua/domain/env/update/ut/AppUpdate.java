package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AppUpdateMarshaller.
 */
public class AppUpdate extends NonCoUnitUpdate
{

}
