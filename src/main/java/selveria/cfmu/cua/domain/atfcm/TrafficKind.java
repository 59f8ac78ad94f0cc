package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by TrafficKindMarshaller.
 */
public enum TrafficKind
{
}
