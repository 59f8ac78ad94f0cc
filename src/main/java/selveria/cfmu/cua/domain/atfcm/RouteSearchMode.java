package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RouteSearchModeMarshaller.
 */
public enum RouteSearchMode
{
}
