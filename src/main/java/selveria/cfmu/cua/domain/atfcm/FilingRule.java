package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FilingRuleMarshaller.
 */
public enum FilingRule
{
}
