package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by SpecialDateTypeMarshaller.
 */
public enum SpecialDateType
{
}
