package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHRequestUnlockCauseMarshaller.
 */
public enum EHRequestUnlockCause
{
}
