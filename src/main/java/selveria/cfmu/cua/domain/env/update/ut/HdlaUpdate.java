package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by HdlaUpdateMarshaller.
 */
public class HdlaUpdate extends NonCoUnitUpdate
{

}
