package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodePointUsageTypeMarshaller.
 */
public enum CodePointUsageType
{
}
