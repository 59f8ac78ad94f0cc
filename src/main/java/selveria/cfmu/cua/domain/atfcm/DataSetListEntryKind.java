package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DataSetListEntryKindMarshaller.
 */
public enum DataSetListEntryKind
{
}
