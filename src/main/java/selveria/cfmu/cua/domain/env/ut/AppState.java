package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AppStateMarshaller.
 */
public class AppState extends ReducedUnitState
{

}
