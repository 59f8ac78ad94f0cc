package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RunwayTypeMarshaller.
 */
public enum RunwayType
{
}
