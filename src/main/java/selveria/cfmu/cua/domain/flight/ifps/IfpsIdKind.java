package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by IfpsIdKindMarshaller.
 */
public enum IfpsIdKind
{
}
