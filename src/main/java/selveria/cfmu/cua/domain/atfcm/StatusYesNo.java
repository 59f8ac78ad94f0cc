package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by StatusYesNoMarshaller.
 */
public enum StatusYesNo
{
}
