package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHUserRuleTypeMarshaller.
 */
public enum EHUserRuleType
{
    REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY,
    GENERAL_AUTO_RESPONSE
}
