package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by DctLimitRestrictionUpdateMarshaller.
 */
public class DctLimitRestrictionUpdate extends AbstractRestrictionUpdate
{

}
