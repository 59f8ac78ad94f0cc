/*
 * Abstract rerouting constraint that adds one AvoidOrViaReroutingConstraint union, which
 * AvoidReroutingConstraint inherits without adding fields. The union is null until setConstraint
 * is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AvoidViaReroutingConstraintMarshaller.
 */
public abstract class AvoidViaReroutingConstraint extends ReroutingConstraint
{
    private AvoidOrViaReroutingConstraint constraint;

    public AvoidOrViaReroutingConstraint getConstraint()
    {
        return constraint;
    }

    public void setConstraint(AvoidOrViaReroutingConstraint constraint)
    {
        this.constraint = constraint;
    }
}
