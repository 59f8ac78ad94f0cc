package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by PTRestrictionMarshaller.
 */
public class PTRestriction extends HSPTRestriction
{

}
