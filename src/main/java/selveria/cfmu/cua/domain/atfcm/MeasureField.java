package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MeasureFieldMarshaller.
 */
public enum MeasureField
{
}
