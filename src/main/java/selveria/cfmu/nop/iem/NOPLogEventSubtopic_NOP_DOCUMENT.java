package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventSubtopic_NOP_DOCUMENTMarshaller.
 */
public enum NOPLogEventSubtopic_NOP_DOCUMENT
{
}
