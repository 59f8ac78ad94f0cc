package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RegulationActivityMarshaller.
 */
public enum RegulationActivity
{
}
