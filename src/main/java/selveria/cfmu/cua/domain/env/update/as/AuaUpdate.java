package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by AuaUpdateMarshaller.
 */
public class AuaUpdate extends ComposedAirspaceUpdate
{

}
