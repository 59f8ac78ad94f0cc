package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by AlarmLevelMarshaller.
 */
public enum AlarmLevel
{
}
