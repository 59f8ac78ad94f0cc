package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPLogEventSubtopic_CRISISMarshaller.
 */
public enum NOPLogEventSubtopic_CRISIS
{
}
