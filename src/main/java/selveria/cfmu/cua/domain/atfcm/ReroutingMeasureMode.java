package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingMeasureModeMarshaller.
 */
public enum ReroutingMeasureMode
{
}
