package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by SubstitutionTypeMarshaller.
 */
public enum SubstitutionType
{
}
