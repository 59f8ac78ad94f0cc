package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by EHUserTypeMarshaller.
 */
public enum EHUserType
{
}
