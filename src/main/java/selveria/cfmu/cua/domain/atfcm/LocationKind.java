package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by LocationKindMarshaller.
 */
public enum LocationKind
{
}
