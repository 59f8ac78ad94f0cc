package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ErrorKindCreateUpdateEHRequestMarshaller.
 */
public enum ErrorKindCreateUpdateEHRequest
{
}
