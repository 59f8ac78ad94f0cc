package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RouteFlPortionStatusMarshaller.
 */
public enum RouteFlPortionStatus
{
}
