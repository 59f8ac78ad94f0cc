package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by LogEventGroupMarshaller.
 */
public enum LogEventGroup
{
}
