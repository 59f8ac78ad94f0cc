package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ApproachLegMarshaller.
 */
public final class ApproachLeg extends Feature
{

}
