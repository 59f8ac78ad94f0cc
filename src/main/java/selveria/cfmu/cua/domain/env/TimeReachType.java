package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by TimeReachTypeMarshaller.
 */
public enum TimeReachType
{
}
