package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OtherReroutingConstraintMarshaller.
 */
public class OtherReroutingConstraint extends ReroutingConstraint
{

}
