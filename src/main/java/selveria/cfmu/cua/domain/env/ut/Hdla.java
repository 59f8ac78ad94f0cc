package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by HdlaMarshaller.
 */
public class Hdla extends NonCoUnit
{

}
