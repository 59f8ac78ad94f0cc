package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by ColorMarshaller.
 */
public enum Color
{
}
