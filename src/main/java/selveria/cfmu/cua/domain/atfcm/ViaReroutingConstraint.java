package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ViaReroutingConstraintMarshaller.
 */
public class ViaReroutingConstraint extends AvoidViaReroutingConstraint
{

}
