package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by VerticalLimitReferenceTypeMarshaller.
 */
public enum VerticalLimitReferenceType
{
}
