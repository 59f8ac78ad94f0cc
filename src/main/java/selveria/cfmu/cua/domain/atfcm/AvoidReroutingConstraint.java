package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AvoidReroutingConstraintMarshaller.
 */
public class AvoidReroutingConstraint extends AvoidViaReroutingConstraint
{

}
