package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by DctLimitRestrictionMarshaller.
 */
public class DctLimitRestriction extends AbstractRestriction
{

}
