package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NotificationScheduleMarshaller.
 */
public enum NotificationSchedule
{
}
