package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by TrafficTypeMarshaller.
 */
public enum TrafficType
{
}
