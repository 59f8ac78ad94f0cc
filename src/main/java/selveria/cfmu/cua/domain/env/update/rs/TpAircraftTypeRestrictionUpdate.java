package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by TpAircraftTypeRestrictionUpdateMarshaller.
 */
public class TpAircraftTypeRestrictionUpdate extends AbstractRestrictionUpdate
{

}
