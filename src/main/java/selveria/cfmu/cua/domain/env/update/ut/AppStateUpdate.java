package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AppStateUpdateMarshaller.
 */
public class AppStateUpdate extends ReducedUnitStateUpdate
{

}
