package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHRequestSubTypeMarshaller.
 */
public enum EHRequestSubType
{
}
