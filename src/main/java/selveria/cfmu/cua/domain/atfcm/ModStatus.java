package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ModStatusMarshaller.
 */
public enum ModStatus
{
}
