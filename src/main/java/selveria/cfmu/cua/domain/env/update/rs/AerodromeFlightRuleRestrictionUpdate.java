package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by AerodromeFlightRuleRestrictionUpdateMarshaller.
 */
public class AerodromeFlightRuleRestrictionUpdate extends AbstractRestrictionUpdate
{

}
