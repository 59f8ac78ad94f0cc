package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by FlightLevelRangeMarshaller.
 */
public enum FlightLevelRange
{
}
