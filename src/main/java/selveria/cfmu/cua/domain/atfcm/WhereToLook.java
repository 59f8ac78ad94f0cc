package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by WhereToLookMarshaller.
 */
public enum WhereToLook
{
}
