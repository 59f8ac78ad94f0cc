package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeSpecialDateTypeMarshaller.
 */
public enum CodeSpecialDateType
{
}
