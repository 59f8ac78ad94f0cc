package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RegulationFilterMarshaller.
 */
public enum RegulationFilter
{
}
