package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FlightRuleMarshaller.
 */
public enum FlightRule
{
}
