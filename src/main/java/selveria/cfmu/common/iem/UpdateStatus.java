package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by UpdateStatusMarshaller.
 */
public enum UpdateStatus
{
}
