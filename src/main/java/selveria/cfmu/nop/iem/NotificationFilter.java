package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NotificationFilterMarshaller.
 */
public abstract class NotificationFilter
{

}
