package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by SpecialDaysCombinatorMarshaller.
 */
public enum SpecialDaysCombinator
{
}
