package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DeltaEntryKindMarshaller.
 */
public enum DeltaEntryKind
{
}
