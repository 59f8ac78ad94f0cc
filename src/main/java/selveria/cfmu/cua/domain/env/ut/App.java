package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AppMarshaller.
 */
public class App extends NonCoUnit
{

}
