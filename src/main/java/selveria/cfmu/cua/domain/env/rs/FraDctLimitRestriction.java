package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by FraDctLimitRestrictionMarshaller.
 */
public class FraDctLimitRestriction extends DctLimitRestriction
{

}
