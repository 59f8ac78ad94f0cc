package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by MonthMarshaller.
 */
public enum Month
{
}
