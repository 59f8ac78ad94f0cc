package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MeasureSubTypeMarshaller.
 */
public enum MeasureSubType
{
}
