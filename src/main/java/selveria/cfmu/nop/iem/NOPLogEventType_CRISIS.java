package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_CRISISMarshaller.
 */
public enum NOPLogEventType_CRISIS
{
    CRISIS_ACTIVATED,
    CRISIS_DEACTIVATED,
    CRISIS_TYPE_ACT,
    CRISIS_TYPE_DEACT,
    ENTITY_PUBLISHED,
    ENTITY_UNPUBLISHED
}
