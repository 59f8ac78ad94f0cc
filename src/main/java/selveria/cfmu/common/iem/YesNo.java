package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by YesNoMarshaller.
 */
public enum YesNo
{
}
