package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RequestTypeMarshaller.
 */
public enum RequestType
{
}
