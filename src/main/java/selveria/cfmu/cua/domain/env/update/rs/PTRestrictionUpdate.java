package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by PTRestrictionUpdateMarshaller.
 */
public class PTRestrictionUpdate extends HSPTRestrictionUpdate
{

}
