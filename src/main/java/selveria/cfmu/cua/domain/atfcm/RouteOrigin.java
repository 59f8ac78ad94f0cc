package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RouteOriginMarshaller.
 */
public enum RouteOrigin
{
}
