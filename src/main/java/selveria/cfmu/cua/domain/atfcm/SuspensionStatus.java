package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by SuspensionStatusMarshaller.
 */
public enum SuspensionStatus
{
}
