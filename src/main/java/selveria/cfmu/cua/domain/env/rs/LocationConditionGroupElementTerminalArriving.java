package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by LocationConditionGroupElementTerminalArrivingMarshaller.
 */
public class LocationConditionGroupElementTerminalArriving extends LocationConditionGroupElementTerminal
{

}
