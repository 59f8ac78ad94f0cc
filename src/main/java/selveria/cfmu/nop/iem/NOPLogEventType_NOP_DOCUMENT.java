package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventType_NOP_DOCUMENTMarshaller.
 */
public enum NOPLogEventType_NOP_DOCUMENT
{
    PUBLISHED,
    UNPUBLISHED,
    ADDED_FILE,
    REPLACED_FILE,
    DELETED_FILE,
    PROMOTED_FILE,
    DEMOTED_FILE,
    FILE_INFECTED,
    ADDED_COMMENT,
    UPDATED_NM
}
