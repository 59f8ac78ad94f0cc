package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by TVMatchingKindMarshaller.
 */
public enum TVMatchingKind
{
}
