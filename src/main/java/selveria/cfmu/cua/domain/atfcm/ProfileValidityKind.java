package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ProfileValidityKindMarshaller.
 */
public enum ProfileValidityKind
{
}
