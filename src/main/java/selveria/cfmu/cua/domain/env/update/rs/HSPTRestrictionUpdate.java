package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by HSPTRestrictionUpdateMarshaller.
 */
public abstract class HSPTRestrictionUpdate extends AbstractRestrictionUpdate
{

}
