package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHValidationKindMarshaller.
 */
public enum EHValidationKind
{
    VALID,
    INVALID
}
