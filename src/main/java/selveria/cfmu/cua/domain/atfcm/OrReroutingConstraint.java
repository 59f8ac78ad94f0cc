package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OrReroutingConstraintMarshaller.
 */
public class OrReroutingConstraint extends ReroutingConstraint
{

}
