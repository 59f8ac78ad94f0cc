package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ExtendedMeasureTypeMarshaller.
 */
public enum ExtendedMeasureType
{
    REGULATION_MEASURE,
    MCDM_ONLY_MEASURE,
    REROUTING_MEASURE
}
