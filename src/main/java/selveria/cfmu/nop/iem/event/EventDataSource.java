package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by EventDataSourceMarshaller.
 */
public enum EventDataSource
{
}
