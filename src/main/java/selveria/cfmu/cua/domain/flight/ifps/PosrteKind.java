package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by PosrteKindMarshaller.
 */
public enum PosrteKind
{
    NONE,
    MANUAL,
    AUTOMATIC
}
