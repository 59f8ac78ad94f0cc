package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHUserRuleStatusMarshaller.
 */
public enum EHUserRuleStatus
{
}
