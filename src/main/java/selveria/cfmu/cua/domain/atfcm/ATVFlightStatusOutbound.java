package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ATVFlightStatusOutboundMarshaller.
 */
public enum ATVFlightStatusOutbound
{
}
