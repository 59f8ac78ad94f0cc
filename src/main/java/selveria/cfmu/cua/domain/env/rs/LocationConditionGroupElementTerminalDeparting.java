package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by LocationConditionGroupElementTerminalDepartingMarshaller.
 */
public class LocationConditionGroupElementTerminalDeparting extends LocationConditionGroupElementTerminal
{

}
