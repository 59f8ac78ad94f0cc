package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by ReferenceLocationTypeMarshaller.
 */
public enum ReferenceLocationType
{
}
