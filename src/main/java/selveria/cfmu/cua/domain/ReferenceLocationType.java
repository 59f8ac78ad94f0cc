package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by ReferenceLocationTypeMarshaller.
 */
public enum ReferenceLocationType
{
}
