package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by StatusYesNoNilMarshaller.
 */
public enum StatusYesNoNil
{
}
