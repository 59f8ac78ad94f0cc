package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHRequestTypeMarshaller.
 */
public enum EHRequestType
{
}
