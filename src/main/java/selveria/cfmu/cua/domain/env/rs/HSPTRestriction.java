package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by HSPTRestrictionMarshaller.
 */
public abstract class HSPTRestriction extends AbstractRestriction
{

}
