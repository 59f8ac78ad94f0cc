package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by LongitudeSideMarshaller.
 */
public enum LongitudeSide
{
}
