package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by HSRestrictionUpdateMarshaller.
 */
public class HSRestrictionUpdate extends HSPTRestrictionUpdate
{

}
