package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHRuleTypeMarshaller.
 */
public enum EHRuleType
{
}
