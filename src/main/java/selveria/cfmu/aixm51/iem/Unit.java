package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by UnitMarshaller.
 */
public final class Unit extends Feature
{

}
