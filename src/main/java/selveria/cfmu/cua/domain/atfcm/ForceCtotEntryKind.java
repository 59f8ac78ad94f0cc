package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ForceCtotEntryKindMarshaller.
 */
public enum ForceCtotEntryKind
{
}
