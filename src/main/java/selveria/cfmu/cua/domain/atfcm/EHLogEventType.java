package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHLogEventTypeMarshaller.
 */
public enum EHLogEventType
{
    SUBMITTED,
    RESPONDED,
    SUPERSEEDED,
    SUPERSEEDED_BY,
    RECALLED,
    LOCKED,
    UNLOCKED
}
