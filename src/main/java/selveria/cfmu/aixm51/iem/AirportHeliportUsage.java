package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirportHeliportUsageMarshaller.
 */
public class AirportHeliportUsage extends UsageCondition
{

}
