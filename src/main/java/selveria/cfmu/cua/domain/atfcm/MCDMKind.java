package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MCDMKindMarshaller.
 */
public enum MCDMKind
{
}
