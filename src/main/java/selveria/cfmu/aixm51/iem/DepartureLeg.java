package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DepartureLegMarshaller.
 */
public final class DepartureLeg extends Feature
{

}
