package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by LogEventTypeMarshaller.
 */
public enum LogEventType
{
}
