package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by EmailNotificationSubscriptionsValidationErrorMarshaller.
 */
public enum EmailNotificationSubscriptionsValidationError
{
}
