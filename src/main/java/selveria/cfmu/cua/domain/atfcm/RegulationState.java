package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RegulationStateMarshaller.
 */
public enum RegulationState
{
}
