package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReasonForDPICancellation_ADEXPMarshaller.
 */
public enum ReasonForDPICancellation_ADEXP
{
}
