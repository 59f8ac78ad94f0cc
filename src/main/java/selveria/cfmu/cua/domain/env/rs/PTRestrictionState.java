package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by PTRestrictionStateMarshaller.
 */
public class PTRestrictionState extends HSPTRestrictionState
{

}
