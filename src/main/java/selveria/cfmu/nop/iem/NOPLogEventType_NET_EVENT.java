package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_NET_EVENTMarshaller.
 */
public enum NOPLogEventType_NET_EVENT
{
    DATA_SOURCE_IMPORT,
    DUPLICATE_DETECTION,
    EVENT_PUBLISHED,
    EVENT_UPDATED,
    EVENT_DELETED,
    EVENT_START,
    EVENT_START_DM07,
    EVENT_START_DM30
}
