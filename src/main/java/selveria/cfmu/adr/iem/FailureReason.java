package selveria.cfmu.adr.iem;

/**
 * Enumerated value, written and read by FailureReasonMarshaller.
 */
public enum FailureReason
{
}
