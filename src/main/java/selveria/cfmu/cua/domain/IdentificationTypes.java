package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by IdentificationTypesMarshaller.
 */
public enum IdentificationTypes
{
}
