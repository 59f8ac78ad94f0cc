package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by HSRestrictionMarshaller.
 */
public class HSRestriction extends HSPTRestriction
{

}
