package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RegulationReasonMarshaller.
 */
public enum RegulationReason
{
}
