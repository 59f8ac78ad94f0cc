package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MeasureEditKindMarshaller.
 */
public enum MeasureEditKind
{
}
