package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReasonForDPICancellationMarshaller.
 */
public enum ReasonForDPICancellation
{
}
