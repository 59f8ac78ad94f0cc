package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHRuleSelectionCriteriaMarshaller.
 */
public enum EHRuleSelectionCriteria
{
    EH_RULE_SELECTION_BY_UID,
    EH_RULE_SELECTION_BY_APPLICABILITY_PERIOD,
    EH_RULE_SELECTION_BY_REGULATION_ID
}
