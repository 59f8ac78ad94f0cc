package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by AerodromeFlightRuleRestrictionMarshaller.
 */
public class AerodromeFlightRuleRestriction extends AbstractRestriction
{

}
