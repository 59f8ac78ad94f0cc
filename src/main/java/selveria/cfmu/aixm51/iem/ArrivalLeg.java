package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ArrivalLegMarshaller.
 */
public final class ArrivalLeg extends Feature
{

}
