package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MeasureTypeMarshaller.
 */
public enum MeasureType
{
    REGULATION_MEASURE,
    REROUTING_MEASURE
}
