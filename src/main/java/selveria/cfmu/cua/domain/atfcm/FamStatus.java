package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FamStatusMarshaller.
 */
public enum FamStatus
{
}
