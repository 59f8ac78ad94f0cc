package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by YesNoMarshaller.
 */
public enum YesNo
{
}
