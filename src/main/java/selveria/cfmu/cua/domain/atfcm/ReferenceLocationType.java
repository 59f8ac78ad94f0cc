package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReferenceLocationTypeMarshaller.
 */
public enum ReferenceLocationType
{
}
