package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ATVFlightStatusInboundMarshaller.
 */
public enum ATVFlightStatusInbound
{
}
